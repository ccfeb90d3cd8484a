package unnamed;

/**
 * Style of a control that takes no skin from the theme (kind 0 close button, 1 crumb bar,
 * 3 forecast panel, 4 refresh switch, 5 dialog): these keep the look they build themselves. Made
 * with a skin (the day tile separator), it tints the control with the skin's text colour.
 */
public final class PlainStyleApplier extends StyleBase {
    public final int kind;
    public final ThemeRegistry skin;

    public PlainStyleApplier(int kind) {
        this.kind = kind;
        this.skin = null;
    }

    public PlainStyleApplier(ThemeRegistry skin) {
        this.kind = -1;
        this.skin = skin;
    }

    @Override
    public void applyStyle(LayoutControl control) {
        if (skin != null) {
            control.setColor(skin.getColor());
        }
    }
}
