package unnamed;

/** One keyframe of a KeyframeSeries: its position and its value. */
public final class Keyframe {
    public final float position;
    public final int value;

    public Keyframe(float position, int value) {
        this.position = position;
        this.value = value;
    }
}
