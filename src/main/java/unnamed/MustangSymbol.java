/*
 * Sets up a car symbol with a fixed scale, offset, blur, color and asset names, then shows one of
 * its two child display objects and tints both with the same color matrix. initChildren must run
 * before updateColors, because updateColors uses the sport and coupe fields that initChildren
 * fills.
 */
package unnamed;

public final class MustangSymbol extends CarSymbol {

    public DisplayObject sport;
    public DisplayObject coupe;

    public int variant = 1;

    public MustangSymbol(SymbolContext context) {
        super(context, "MustangSymbol");
        setScale(167f);
        setOffset(81f, -25f);
        this.setBlur(13f);
        this.color = AudioNameResolver.resolve(SymbolColors.PRIMARY);
        assetNames = new String[] {"sport_revv-01", "sport_revv-02"};
        extraAssetNames = new String[] {AssetIds.name(0x05)};
    }

    @Override
    public final void initChildren() {
        sport = this.getContainer().getChildByName("sport");
        coupe = this.getContainer().getChildByName("coupe");
        // Variant 0 shows only sport and variant 1 only coupe; any other value hides both.
        sport.setVisible(variant == 0);
        coupe.setVisible(variant == 1);
    }

    @Override
    public final void updateColors() {
        super.updateColors();
        final float[] m = colorMatrix;
        ColorTransformUtil.fromColor(color, m);
        ColorTransformUtil.multiply(m, tintMatrix, null);
        sport.setColorTransform(m);
        sport.applyColorTransform();
        coupe.setColorTransform(m);
        coupe.applyColorTransform();
    }
}
