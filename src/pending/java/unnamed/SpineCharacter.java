package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A character of the village arena with a will of its own (the cat, the Easter bunny): it decides
 * which touches and script commands it takes, builds the controller of each pose and sets the
 * speed of its walk tracks.
 */
public class SpineCharacter extends BowlObject {
    public boolean started;

    public SpineCharacter(VillageArena arena) {
        super(arena);
    }

    /** Picks the character's random look. */
    public void randomize() {
    }

    public EventResult canHandleEvent(TouchEvent touchEvent) {
        return EventResult.REJECT;
    }

    @Override
    public EventResult getAcceptance(TouchEvent touchEvent) {
        return canHandleEvent(touchEvent);
    }

    /** Seconds the character stands still after the animation; 0: none. */
    public float getStopDuration(String animationName) {
        return 0.0f;
    }

    /** The controller that runs the pose; null: none. */
    public ControllerBase createController(PoseType poseType) {
        return null;
    }

    public float getTrackSpeed(String trackName, float progress) {
        return super.getSpeedFor(trackName, progress);
    }

    @Override
    public float getSpeedFor(String trackName, float progress) {
        return getTrackSpeed(trackName, progress);
    }

    public boolean acceptsScriptCommand(String command) {
        return true;
    }

    public void onLandscapeReady() {
    }

    public void onFirstStart() {
    }

    @Override
    public void doInit() {
        super.doInit();
        if (!started) {
            started = true;
            randomize();
            onFirstStart();
        }
    }

    @Override
    public void onSpineLoaded() {
        onLandscapeReady();
    }
}
