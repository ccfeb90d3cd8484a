package unnamed;

/** Loads a resource by path on a renderer; the loaded object goes to result (the GPU upload is a stand-in: nothing is loaded). */
public class RendererLoadTask extends BaseLoadTask {
    public final Renderer renderer;
    public final String path;
    public final int loadLevel;
    public Object result;

    public RendererLoadTask(Renderer renderer, String path, int loadLevel) {
        this.renderer = renderer;
        this.path = path;
        this.loadLevel = loadLevel;
    }

    @Override
    public void doStart() {
        done();
    }
}
