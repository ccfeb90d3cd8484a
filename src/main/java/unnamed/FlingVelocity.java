package unnamed;

/** Compose's Velocity (obfuscated): x and y in px per second; d is minus. */
public final class FlingVelocity {
    public final float x;
    public final float y;

    public FlingVelocity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public FlingVelocity d(FlingVelocity other) {
        return new FlingVelocity(x - other.x, y - other.y);
    }
}
