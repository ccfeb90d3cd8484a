package unnamed;

import rs.lib.mp.spine.TrackEvent;

/**
 * Counts the plays of a skier's gait: after `count` completions it picks the next gait (the
 * slowest while the road warning holds) and plays it a fresh 2 to 4 times.
 */
public final class TrackEventCallback implements EventListener {
    public final GrandpaSkiScript script;
    public final String animation;
    public int count;

    public TrackEventCallback(GrandpaSkiScript script, String animation, int count, int defaults) {
        this.script = script;
        this.animation = animation;
        this.count = count;
    }

    @Override
    public void onEvent(Object event) {
        if (((TrackEvent) event).getType() != TrackEvent.COMPLETE || !script.running
                || !animation.equals(script.currentAnimation)) {
            return;
        }
        count--;
        if (count <= 0) {
            String[] names = script.animationNames;
            String next = script.roadWarning ? "ski/walk" : names[script.getRandom().nextInt(names.length)];
            script.playAnimation(script.getRandom().nextInt(2, 5), next);
        }
    }
}
