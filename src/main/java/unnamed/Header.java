package unnamed;

/** The screen header (location and time). */
public class Header extends LayoutControl {
    public Screen uiContext;
    /** The status bar height the header covers at its top, in pixels. */
    public float topInset;

    public Header() {
    }

    public Header(Screen uiContext) {
        this.uiContext = uiContext;
        setName("header");
    }

    /** The header's background skin (beneath its other children) and its offset from the top. */
    public SkinLayer skin;
    public float topOffset;

    /** Sizes the skin to the header, from topOffset down. */
    public void updateLayout() {
        if (skin != null) {
            skin.setY(topOffset);
            skin.setSize(width, Math.max(0.0f, height - topOffset));
        }
    }
}
