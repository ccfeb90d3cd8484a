package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Queued step of a script, by kind: 3 turns the script's actor round (after its turn animation); 7
 * turns the chicken of a ChickenBehavior round (after its walk/turn).
 */
public final class SwitchAction implements ActionHandler {
    public final Object target;
    public final int kind;

    public SwitchAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 3: {
                LandscapeActor actor = ((Script) this.target).context;
                actor.setDirection(Directions.opposite(actor.getDirection()));
                return UnitValue.INSTANCE;
            }
            case 7: {
                LandscapeActor actor = ((ScriptActorBase) this.target).getActor();
                actor.setDirection(Directions.opposite(actor.getDirection()));
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchAction: no case for kind " + this.kind);
        }
    }
}
