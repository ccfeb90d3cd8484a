package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The grandpa flies a kite: the kite, its rope and two free ropes (physics stand-in actors), and how far the rope is unrolled (KiteAction). */
public final class KiteScene extends ScriptArenaActor {
    public PhysicsActor kiteActor;
    public PhysicsActor ropeActor;
    public PhysicsActor freeRopeActor1;
    public PhysicsActor freeRopeActor2;
    public final ArrayList<PhysicsActor.Shape> ropeShapes = new ArrayList<>();
    public boolean shapesAdded;
    /** Seconds into the current roll-up or unroll. */
    public float elapsed;
    /** 0: rolled up, 1: all the rope out. */
    public float unrollProgress;

    public KiteScene() {
        super("grandpa_kite");
    }

    public void setUnrollProgress(float progress) {
        this.unrollProgress = progress;
    }

    public SpineAnimator spineObject() {
        return getTrackQueue();
    }

    public VillageArena arena() {
        return ((BowlObject) getActor()).arena;
    }
}
