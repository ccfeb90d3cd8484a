package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Kind 0: the scene character has come in; it and the abduction's actor both enter the activity. */
public final class AbductionCallback implements ActionHandler {
    public final AbductionScript script;
    public final int kind;

    public AbductionCallback(AbductionScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    /** The UFO's own steps of a cat's abduction (UfoAbductionActor kinds 0 and 1): they do nothing. */
    public AbductionCallback(UfoAbductionActor actor, int kind) {
        this.script = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (script == null) {
            return kotlin.Unit.INSTANCE;
        }
        for (BowlObject actor : new BowlObject[]{script.getSceneScript(), (BowlObject) script.getActor()}) {
            actor.setGoingActivity(script.actorId);
            actor.enterGoingActivity();
        }
        return kotlin.Unit.INSTANCE;
    }
}
