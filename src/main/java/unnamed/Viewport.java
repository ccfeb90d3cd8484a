package unnamed;

/**
 * The stage's viewport: the drawing surface in pixels (the stage's size, set by Stage.setSize).
 */
public final class Viewport {
    /** A surface size in pixels. */
    public static final class Surface {
        public int width;
        public int height;
    }

    public final Surface surface = new Surface();

    public void setSize(int width, int height) {
        surface.width = width;
        surface.height = height;
    }
}
