package unnamed;

/** A plain colour fill whose colour is one named colour of a ColorSource. */
public class ColorFill {
    public final ColorSource source;
    public String colorName;
    public float alpha = 1.0f;

    public ColorFill(ColorSource source) {
        this.source = source;
    }

    public void bindColor(String name) {
        colorName = name;
    }

    public int getColor() {
        return colorName == null ? 0 : source.get(colorName);
    }
}
