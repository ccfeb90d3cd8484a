package unnamed;

/**
 * A view angle's entry: the facing direction (1 left, 2 right) and the animation name suffix.
 */
public final class AngleEntry {
    public final Object direction;
    public final Object suffix;

    public AngleEntry(Object direction, Object suffix) {
        this.direction = direction;
        this.suffix = suffix;
    }
}
