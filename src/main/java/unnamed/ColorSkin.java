package unnamed;

/**
 * A skin layer set up by property names (alpha, colour, and their dark variants); darkAlpha is a
 * fixed dark alpha (NaN while unset) that wins over the dark alpha name.
 */
public class ColorSkin extends SkinLayer {
    public float darkAlpha = Float.NaN;

    public ColorSkin(DisplayObject resource) {
        super(resource);
    }

    public final void setAlphaName(String name) {
        bindAlpha(name);
    }

    public final void setColorName(String name) {
        bindColor(name);
    }

    public final void setDarkAlphaName(String name) {
        bindSecondaryAlpha(name);
    }

    public final void setDarkColorName(String name) {
        bindSecondaryColor(name);
    }

    @Override
    public float getSecondaryAlphaValue() {
        return !Float.isNaN(darkAlpha) ? darkAlpha : secondaryAlpha;
    }
}
