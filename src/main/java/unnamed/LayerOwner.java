package unnamed;

/**
 * Owner of the part container that scene nodes are put in.
 */
public class LayerOwner {
    public LandscapePart container;
}
