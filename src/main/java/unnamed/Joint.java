package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A four-legged animal of the village (the pig, and the horse and cow through CowActor): it wanders
 * at its own speed and shows in close-up when the camera flies to it.
 */
public class Joint extends PigActor {
    public final ActorBody body = new ActorBody();
    public boolean canWander;
    public float wanderSpeed;
    public float offsetX;
    public float offsetY;
    public int renderMode;
    public boolean closeUp;

    public Joint(VillageArena arena) {
        super(arena);
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRunGait(Gait gait) {
        setGaitRun(gait);
    }

    /** The actor's scale in the world: its own scale times its screen scale at its depth. */
    public float getWorldScale() {
        return getScale();
    }

    public void enterCloseUp() {
        closeUp = true;
    }

    /** Back from the close-up (placed in view pixels) to where the projector shows its world position. */
    public void exitCloseUp() {
        closeUp = false;
        updateProjection();
    }
}
