package unnamed;

/** The default shapes of Material 3 (ShapeDefaults): rounded corners of 4, 8, 12, 16 and 28 dp. */
public final class DefaultShapes {
    public static final ShapeValue extraSmall = new ShapeValue(4f);
    public static final ShapeValue small = new ShapeValue(8f);
    public static final ShapeValue medium = new ShapeValue(12f);
    public static final ShapeValue large = new ShapeValue(16f);
    public static final ShapeValue extraLarge = new ShapeValue(28f);

    private DefaultShapes() {
    }
}
