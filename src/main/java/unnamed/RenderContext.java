package unnamed;

/**
 * What a landscape renders with: its renderer and the thread controller of the render thread, to
 * which work for that thread is posted (controller.post).
 */
public final class RenderContext {
    public final Renderer renderer;
    public final ThreadController controller;

    public RenderContext(Renderer renderer) {
        this.renderer = renderer;
        this.controller = renderer.getThreadController();
    }
}
