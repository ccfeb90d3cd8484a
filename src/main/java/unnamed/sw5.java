package unnamed;

/** Compose's Velocity (obfuscated): x and y in px per second; d is minus. */
public final class sw5 {
    public final float x;
    public final float y;

    public sw5(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public sw5 d(sw5 other) {
        return new sw5(x - other.x, y - other.y);
    }
}
