package unnamed;

/** A load task for a renderer at a load level. */
public class LoadTask extends BaseLoadTask {
    public Renderer renderer;
    public int loadLevel;
}
