package unnamed;

/**
 * A piece of work handed to a renderer's thread, either queued on the renderer's task queue (it is
 * a task: started there, it runs the work and is done) or posted to its thread controller (called
 * there). kind 0: a callback of an actor (GaitActor: update the skeleton once after a track
 * change); kind 16: a track request of a SpineAnimator. Both run their work in place.
 */
public final class RendererTask extends ImageLoadTask {
    public final Renderer renderer;
    public final Object work;
    public final int kind;

    public RendererTask(Renderer renderer, Object work, int kind) {
        this.renderer = renderer;
        this.work = work;
        this.kind = kind;
    }

    public RendererTask(int kind, Renderer renderer, Object work) {
        this(renderer, work, kind);
    }

    /** Runs the work now; it returns what the work returns. */
    public Object invoke() {
        switch (kind) {
            case 0:
            case 16:
                if (renderer.disposed) {
                    return kotlin.Unit.INSTANCE;
                }
                Object result = ListenerCalls.run(work);
                return result != null ? result : kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("RendererTask: unknown kind " + kind);
        }
    }

    @Override
    public void doStart() {
        invoke();
        done();
    }
}
