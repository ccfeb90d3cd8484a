package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A step of the coffee scene (CoffeeBenchActor), by kind: 2 sets off for the bench (facing it,
 * right), 3 sits down at the actor's seat, 1 takes a snack (the "snack" extra skin, GUESSED name),
 * 0 gets up from the bench for home (the extra skin put away, facing home, left).
 */
public final class CoffeeStepLambda extends PoseAction {
    public final CoffeeBenchActor scene;
    public final int kind;

    public CoffeeStepLambda(CoffeeBenchActor scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void execute() {
        HandCarrierActor actor = (HandCarrierActor) scene.getActor();
        switch (kind) {
            case 0:
                actor.setExtraSkin(null);
                actor.setDirection(1);
                break;
            case 1:
                actor.setExtraSkin("snack");
                break;
            case 2:
                actor.setDirection(2);
                break;
            default:
                ((BowlObject) actor).setWorldPositionXZ(scene.getWaypoints().get(34).position.plus(scene.computeTargetPosition()));
                break;
        }
        complete();
    }
}
