package unnamed;

/** A scene the grandpa plays out (0: the snowman, 2: turns on the spot). */
public final class AlienScript extends ScriptArenaActor {
    public final int variant;
    public yo.lib.mp.gl.landscape.arena.BowlObject alien;
    public yo.lib.mp.gl.landscape.arena.BowlObject fallingActor;

    public AlienScript(int variant) {
        super("alien");
        this.variant = variant;
    }

    /**
     * The alien's part of grandpa's abduction (variant 1), run by the scene on grandpa: the alien
     * falls out of the UFO (SpineTrackListener 5: "abduction/grandpa/alien_full_k2" on grandpa, its
     * "fall_out" event lands the alien beside him and queues the alien's steps here).
     */
    public AlienScript(AlienActor alien) {
        this(1);
        this.alien = alien;
        this.fallingActor = alien;
    }

    @Override
    public void onReady() {
        if (variant == 1) {
            // The queue runs on the first update; the closing yield comes from complete(), after
            // the steps that the track's "fall_out" queues.
            Script.enqueueScript(this, new SpineTrackListener(this));
            return;
        }
        super.onReady();
    }

    public final yo.lib.mp.gl.landscape.arena.BowlObject alien() {
        return this.alien;
    }

    public final yo.lib.mp.gl.landscape.arena.BowlObject fallingActor() {
        return this.fallingActor;
    }

    public final void queueAction(String animation) {
        Script.enqueueScript(this, new SpineAnimationAction(animation));
    }

    public final void complete() {
        advance();
    }
}
