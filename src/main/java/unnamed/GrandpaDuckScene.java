package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The grandpa goes to the pond (node 18) with his duck: he jumps into the water (JumpAction 0),
 * turns round on it and back (ActorActionTask's duck flip), swims (the scene's clip) and goes home.
 */
public final class GrandpaDuckScene extends DuckScript {
    public GrandpaDuckScene() {
        super("grandpa_duck");
    }

    @Override
    public void startScene() {
        BowlObject splashActor = ((MovingActor) getActor()).splashActor;
        splashActor.load(null);
        splash = splashActor;
        splashSound = ((BowlObject) getActor()).getContext().getSoundPool().createSound("village/splash_easy");
        PlaceScene.goToPlace(this, 18, new Vector2(0.0f, 40.0f));
        Script.enqueueScript(this, new JumpAction(this, 0));
        Script.enqueueScript(this, new ActorActionTask(this, 1));
        ScriptArenaActor.queueCommand(this, id, 6);
        Script.enqueueScript(this, new ActorActionTask(this, 0));
        PlaceScene.goHome(this);
    }
}
