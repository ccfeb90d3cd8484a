package unnamed;

/** A chicken's spot around a feeding place (ContextualTaskRunner kind 0): its track layer, facing and offset from the place. */
public final class PeckSpot {
    public int layer;
    public int direction;
    public float offsetX;
    public float offsetZ;
}
