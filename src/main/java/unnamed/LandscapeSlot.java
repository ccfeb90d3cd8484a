package unnamed;

/** The landscape shown in a scene root and its world view. */
public class LandscapeSlot {
    public yo.lib.mp.model.landscape.LandscapeInfo landscape;
    public WorldView world = new WorldView();

    public WorldView getWorld() {
        return world;
    }
}
