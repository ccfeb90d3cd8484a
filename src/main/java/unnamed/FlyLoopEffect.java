/*
 * Effect "fly_loop" starts by picking a random fly sound and playing it as an animation on track 2
 * of the landscape's arena actor. It subscribes to that animation's events. On finish it empties
 * track 1, and it empties track 2 only if a sound was recorded in the host's flySound field.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class FlyLoopEffect extends BaseEffect {
    public final LandscapeHost landscape;
    public float lastValue = Float.NaN;

    public FlyLoopEffect(LandscapeHost landscapeHost, float f) {
        super("fly_loop", f);
        this.landscape = landscapeHost;
    }

    @Override
    public final void doFinish() {
        super.doFinish();
        LandscapeHost landscapeHost = this.landscape;
        ((SpineActor) (BowlObject) landscapeHost.getArena()).setEmptyAnimationTrack(0.0f, 1);
        if (landscapeHost.flySound != null) {
            landscapeHost.flySound = null;
            ((SpineActor) (BowlObject) landscapeHost.getArena()).setEmptyAnimationTrack(0.0f, 2);
        }
    }

    @Override
    public final void doStart() {
        super.doStart();
        playRandomFlySound();
    }

    public final void playRandomFlySound() {
        LandscapeHost landscapeHost = this.landscape;
        // Cleared first, so a failed pick leaves no stale sound for doFinish to see.
        landscapeHost.flySound = null;
        String[] strArr = SoundNames.flySounds;
        // pick receives a copy of the shared name array rather than SoundNames.flySounds itself. A
        // null result is reported through Errors.error instead of being played.
        Object pick = AudioNameResolver.pick(Arrays.copyOf(strArr, strArr.length));
        if (pick != null) {
            String sound = landscapeHost.flySound = (String) pick;
            EventDispatcher onEvent = GaitActor.playAnimationOnTrack((SpineActor) (BowlObject) landscapeHost.getArena(), 2, sound, true, false, 0.0f, 0.0f, 248).getOnEvent();
            onEvent.add(new EffectEventHandler(this, 29));
            return;
        }
        Errors.error("Required value was null.");
    }
}
