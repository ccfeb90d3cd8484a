package unnamed;

/** A system bar's style: its colour, and the colour it takes where contrast is enforced. */
public final class BarStyle {
    public final int color;
    public final int contrastColor;

    public BarStyle(int color, int contrastColor) {
        this.color = color;
        this.contrastColor = contrastColor;
    }
}
