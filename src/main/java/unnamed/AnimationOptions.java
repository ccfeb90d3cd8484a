package unnamed;

/**
 * What to play on a spine track: name, loop, queue after the current entry, reverse, delay,
 * mix duration, start time and hold. The last two arguments are the track index (the caller
 * passes it to setAnimation or play as well) and the mask of arguments left at their defaults:
 * bit 5 leaves the mix NaN, taken from the skeleton's mix data (as SpineAnimator derives it).
 */
public final class AnimationOptions {
    public final String name;
    public final boolean loop;
    public final boolean queue;
    public final boolean reverse;
    public final float delay;
    public final float mix;
    public final float start;
    public final boolean hold;

    public AnimationOptions(String name, boolean loop, boolean queue, boolean reverse, float delay, float mix,
            float start, boolean hold, int track, int defaults) {
        this.name = name;
        this.loop = loop;
        this.queue = queue;
        this.reverse = reverse;
        this.delay = delay;
        this.mix = (defaults & 32) != 0 ? Float.NaN : mix;
        this.start = start;
        this.hold = hold;
    }
}
