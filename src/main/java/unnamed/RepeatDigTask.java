/*
 * Plays a Spine dig loop on the scene's actor and completes the action by distance or by
 * repetitions: doStart records the starting x and plays the track, and doTick then either moves
 * the actor and checks distance, or counts finished loops and replays them.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Mode 1: the actor digs along, moving forward until it has gone amount units. Mode 0: it digs
 * the hole amount times in place.
 */
public class RepeatDigTask extends PoseAction {
    public final DiggingScene scene;
    public final int amount;
    public final int mode;
    public int done;
    public float startX;
    public SpineTrackEntry track;

    public RepeatDigTask(DiggingScene scene, int amount, int mode) {
        this.scene = scene;
        this.amount = amount;
        this.mode = mode;
    }

    @Override
    public void doStart() {
        // A mode 0 task with no holes to dig completes without playing anything.
        if (mode == 0 && amount <= 0) {
            complete();
            return;
        }
        startX = scene.getActor().getWorldX();
        track = SpineAnimator.playWithMix(scene.getAnimator(), mode == 1 ? "diging/dig" : "diging/dig_hole", 0.0f, 120);
    }

    @Override
    public void doTick(float timeProgressMs) {
        if (mode == 1) {
            BowlObject actor = (BowlObject) scene.getActor();
            scene.getMotion().move(new Vector2(actor.getSpeedFactor() * scene.getRotation(), 0.0f), scene.getMotion().maxSpeed, timeProgressMs);
            // Stops after covering amount units in either direction, or once the animation has
            // ended and the actor is no longer moving forward.
            if (Math.abs(actor.getWorldX() - startX) >= amount || track.isComplete() && actor.getSpeedFactor() <= 0.0f) {
                complete();
            }
            return;
        }
        if (track.isComplete()) {
            // With amount 3, the hole animation plays three times, and the action completes when
            // the third one finishes.
            if (++done >= amount) {
                complete();
                return;
            }
            track = SpineAnimator.playWithMix(scene.getAnimator(), "diging/dig_hole", 0.0f, 120);
        }
    }
}
