package unnamed;

/**
 * A group of hill parts bound to the art container of the same name. layer is the group's place
 * in the hill stack: 16 and 17 for the hills that hold houses, 18 for the group of all hills.
 */
public final class HillGroup extends LandscapePart {
    /** The class's shared companion; reading it only makes sure the class is initialised. */
    public static final Object SHARED = new Object();
    public final int layer;

    public HillGroup(String name, int defaultsMask, int layer) {
        super(name, defaultsMask);
        this.layer = layer;
    }
}
