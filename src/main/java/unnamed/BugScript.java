package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A bug comes out on the grass, plays its clip, crawls off out of view and goes (it leaves the arena). */
public final class BugScript extends ScriptArenaActor {
    public BugScript() {
        super("bug");
    }

    @Override
    public void onBegin() {
        BowlObject bug = (BowlObject) getActor();
        bug.setLocation(ArenaKind.GRASS);
        ActorLifeScript.placeInZone(bug);
        bug.setSpawned(true);
        Script.enqueueScript(this, new SpineAnimationAction("bug"));
        SceneStepsKt.playScene(this, SceneStepsKt.nearEdge(this), false);
    }

    @Override
    public void onFinish() {
        getActor().dispose();
    }
}
