package unnamed;

/**
 * A day tile of the forecast: a button over a background skin with a two-layer (front/back)
 * skin over it, and a focus skin of the same shape. A tile pinned to the left or right edge (TV)
 * gets straight corners on that side. textColor, titleFont and labelFont are its texts' look.
 */
public class OverlayButton extends SkinHost {
    public StateSkin skin2;
    public boolean leftPinned;
    public boolean rightPinned;
    public int textColor = 0xffffff;
    public FontStyle titleFont;
    public FontStyle labelFont;
    private StateSkin shownSkin2;

    /** Puts skin2 over the background skin, in place of the one shown before. */
    public void onSkinChanged() {
        if (shownSkin2 != null && shownSkin2.parent == this) {
            removeChild(shownSkin2);
        }
        shownSkin2 = skin2;
        if (skin2 != null) {
            addChildAt(skin2, skin != null && skin.parent == this ? 1 : 0);
        }
        needsLayout = true;
        updateLayout();
    }

    @Override
    public void updateLayout() {
        super.updateLayout();
        if (skin2 != null) {
            skin2.setSize(width, height);
        }
    }

    @Override
    public String getStyleKey() {
        return "DayTile";
    }
}
