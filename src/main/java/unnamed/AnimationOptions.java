package unnamed;

/**
 * What to play on a spine track: name, loop, queue after the current entry, reverse, delay,
 * mix duration, start time and hold. The last two arguments are the track index and the mask
 * of arguments left at their defaults.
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
        this.mix = mix;
        this.start = start;
        this.hold = hold;
    }
}
