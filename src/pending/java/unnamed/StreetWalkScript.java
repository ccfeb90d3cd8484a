package unnamed;

/**
 * An actor walking along a street lane until it leaves the view; exitDirection is the side it
 * leaves by (1 left, 2 right).
 */
public final class StreetWalkScript extends Script {
    public final Object walker;
    public final Object lane;
    public int exitDirection;

    public StreetWalkScript(Object walker, Object lane) {
        this.walker = walker;
        this.lane = lane;
    }
}
