package unnamed;

/**
 * The ground an arena actor stands on: a flat level at depth z.
 */
public final class GroundLevel {
    public final float z;

    public GroundLevel(float z) {
        this.z = z;
    }

    public float getZ(float x) {
        return z;
    }
}
