/*
 * Sets the actor's speed scale to speedFactor while the script runs, and plays a random sound each
 * time a countdown drawn from the delay range runs out. onStart subscribes tickListener to the
 * main loop, and each tick subtracts its delta. Finishing or cancelling unsubscribes and resets
 * the speed scale to 1.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * While running, the actor walks at speedFactor and plays one of its sounds (a moo) after each
 * delay picked from the range.
 */
public final class WanderScript extends Script {
    public final BowlObject actor;
    public final String[] sounds;
    public final DelayRange delays;
    public float speedFactor = 1.0f;
    public long nextSoundMs;
    /**
     * Held in a field so that removeListener gets the same instance that addListener registered.
     */
    private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> tickListener = loop -> {
        onTick(((MainLoop) loop).deltaMs);
        return kotlin.Unit.INSTANCE;
    };

    public BowlObject roamer() {
        return actor;
    }

    public WanderScript(BowlObject actor, String[] sounds, DelayRange delays) {
        this.actor = actor;
        this.sounds = sounds;
        this.delays = delays;
    }

    @Override
    public void onStart() {
        actor.speedScale = speedFactor;
        nextSoundMs = delays.random();
        MainLoop.getInstance().onTick.addListener(tickListener);
    }

    private void onTick(long deltaMs) {
        if (!running) {
            return;
        }
        nextSoundMs -= deltaMs;
        if (nextSoundMs <= 0) {
            AudioPlayer.play(actor.soundController, ArrayUtil.random(sounds), 1.0f, 2);
            // Overshoot is dropped: with 300 ms left, a 500 ms tick gives -200, and then a fresh
            // delay is drawn.
            nextSoundMs = delays.random();
        }
    }

    @Override
    public void onFinish() {
        stopTicks();
    }

    @Override
    public void onCancel() {
        stopTicks();
    }

    private void stopTicks() {
        MainLoop.getInstance().onTick.removeListener(tickListener);
        actor.speedScale = 1.0f;
    }
}
