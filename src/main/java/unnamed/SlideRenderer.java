package unnamed;

/** Draws a slide frame shifted by (dx, dy) slides (ContextualTaskRunner kind 4); drawing is set while it draws. */
public final class SlideRenderer {
    public boolean drawing;
    public SlideFrame lastFrame;
    public int lastDx;
    public int lastDy;

    public static void drawSlide(SlideRenderer renderer, SlideFrame frame, int dx, int dy) {
        renderer.lastFrame = frame;
        renderer.lastDx = dx;
        renderer.lastDy = dy;
    }
}
