/*
 * Manages one milk bowl Spine object in a village arena. It loads the bowl on demand, removes and
 * disposes it, and maps a 0–1 fill level to a frame of the bowl's animation track. loadBowl reuses
 * any existing bowl and hands it to the callback either at once or once loading finishes.
 * removeBowl clears the track, detaches and disposes the bowl and stops the arena's milk_bowl
 * timer track.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class MilkBowlController {
    public static final Vector2 BOWL_SIZE = new Vector2(43.0f, 55.0f);
    /**
     * BOWL_SIZE's second component minus 20, which gives 55 − 20 = 35.
     */
    public static final float BOWL_TOP_OFFSET = MilkBowlController.BOWL_SIZE.a[1] - 20.0f;
    public final VillageArena landscape;
    public boolean isShown;
    public BowlObject bowl;
    /**
     * Starts at 1 (full); setFillLevel keeps stored values within 0 to 1.
     */
    public float fillLevel;
    public SpineTrackEntry track;

    public MilkBowlController(VillageArena landscape) {
        this.landscape = landscape;
        this.fillLevel = 1.0f;
    }

    public final boolean isVisible() {
        // The bowl counts as visible while any fill is left, independent of isShown.
        return this.fillLevel > 0.0f;
    }

    public final void removeBowl() {
        this.track = null;
        BowlObject bowlObject = this.bowl;
        if (bowlObject != null) {
            if (bowlObject.parent != null) {
                this.landscape.getChildRoot().removeChild(bowlObject);
            }
            bowlObject.dispose();
            this.bowl = null;
            this.landscape.actorTimers.stopTrack("milk_bowl");
        }
    }

    public final GaitActor loadBowl(ActionHandler callback) {
        GaitActor existing = this.bowl;
        if (existing != null) {
            // When colorizeEnabled is set on the existing bowl, the callback runs immediately with
            // it.
            if (existing.colorizeEnabled) {
                if (callback != null) {
                    callback.invoke(existing);
                }
                return existing;
            }
            // Not ready yet: run the callback once the bowl has loaded
            EventDispatcher queue = existing.activityQueue;
            queue.addOnce(new TaskLambda(11, callback, existing));
            return existing;
        }
        BowlObject bowlObject = new BowlObject(this.landscape);
        bowlObject.setName("bowl");
        bowlObject.atlasName = "grandma";
        bowlObject.resourceDir = "grandma";
        bowlObject.skeletonFiles = new String[]{StringFormat.concat(bowlObject.getName(), ".skel")};
        bowlObject.defaultAnimation = "animation";
        bowlObject.setScale(0.78F);
        this.bowl = bowlObject;
        bowlObject.then(new TaskLambda(12, callback, bowlObject));
        return bowlObject;
    }

    public final void setFillLevel(float f) {
        float current = this.fillLevel;
        if (current != f) {
            this.fillLevel = Math.min(1.0F, Math.max(0.0F, f));
            // The fill level maps to frames counted from full: f = 1 gives frame 0, f = 0.5 gives
            // frame 15 and f = 0 gives frame 30. A disposed track is left unchanged.
            float trackTime = SpineTrackEntry.Companion.frameToSeconds((int) ((1.0F - f) * 30.0F));
            SpineTrackEntry entry = this.track;
            if (entry != null) {
                if (entry.isDisposed()) {
                    entry = null;
                }

                if (entry != null) {
                    entry.setTrackTime(trackTime);
                }
            }

        }
    }
}
