package unnamed;

/**
 * One request to play a Spine animation on an actor's track, as SpineAnimator.applyRequest takes
 * it: the animation name, whether it loops, whether it is queued after the track's entries
 * (starting delay seconds later), whether it plays reversed, the mix duration (NaN: the actor
 * chooses by the previous and new animation), the speed (NaN: the actor's speed for the track),
 * whether a new entry is forced even when the same animation runs, and the frame to start at (0:
 * the start).
 */
public final class AnimationRequest {
    public final String name;
    public final boolean loop;
    public final boolean queue;
    public final boolean reverse;
    public final float delay;
    public final float mix;
    public final float speed;
    public final boolean forceNew;
    public final int frame;

    public AnimationRequest(String name, boolean loop, boolean queue, boolean reverse, float delay, float mix, float speed, boolean forceNew, int frame) {
        this.name = name;
        this.loop = loop;
        this.queue = queue;
        this.reverse = reverse;
        this.delay = delay;
        this.mix = mix;
        this.speed = speed;
        this.forceNew = forceNew;
        this.frame = frame;
    }

    /**
     * Bit i of mask set means the i-th argument is left at its default: loop, queue, reverse and
     * forceNew false, delay 0, mix and speed NaN, frame 0.
     */
    public AnimationRequest(String name, boolean loop, boolean queue, boolean reverse, float delay, float mix, float speed, boolean forceNew, int frame, int mask) {
        this(name,
            (mask & 2) != 0 ? false : loop,
            (mask & 4) != 0 ? false : queue,
            (mask & 8) != 0 ? false : reverse,
            (mask & 16) != 0 ? 0.0F : delay,
            (mask & 32) != 0 ? Float.NaN : mix,
            (mask & 64) != 0 ? Float.NaN : speed,
            (mask & 128) != 0 ? false : forceNew,
            (mask & 256) != 0 ? 0 : frame);
    }

    @Override
    public String toString() {
        return "AnimationRequest(" + name + ", loop=" + loop + ", queue=" + queue + ", reverse=" + reverse + ", delay=" + delay
            + ", mix=" + mix + ", speed=" + speed + ", forceNew=" + forceNew + ", frame=" + frame + ")";
    }
}
