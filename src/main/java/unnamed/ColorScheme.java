package unnamed;

/** A named color scheme of the screen. */
public final class ColorScheme {
    public static final ColorScheme DEFAULT = new ColorScheme("default");

    public final String name;

    public ColorScheme(String name) {
        this.name = name;
    }
}
