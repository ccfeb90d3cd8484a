package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A bench script of the village: its actor idles, asks for company and feeds the chickens. */
public abstract class FeedingScript extends ScriptArenaActor {
    public boolean feedPending;
    public final SpineAnimator trackQueue = new SpineAnimator(this);
    public int interactionCount;
    public int interactionSlot;

    public FeedingScript(String id) {
        super(id);
    }

    public SceneArena getHost() {
        return SceneArena.of(((BowlObject) getActor()).arena);
    }

    /** Moves the actor by the pathway's velocity for dt ms. */
    public void updateMotion(float dt) {
        Vec3 v = getPathwayState().velocity;
        getPathwayState().move(new Vector2(v.data[0], v.data[2]), 1.0f, dt / 1000.0f);
    }
}
