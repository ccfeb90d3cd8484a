package unnamed;

/**
 * Grandpa's change for the pond: kinds 1 and 2 (on his way there, running or walking) put on the
 * swimming clothes, 0 (out of the water) puts the weather's clothes back.
 */
public final class SwimmingStep extends PoseAction {
    public final GrandpaSwimmingScene scene;
    public final int kind;

    public SwimmingStep(GrandpaSwimmingScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void execute() {
        MovingActor actor = (MovingActor) scene.getActor();
        actor.setIgnoreWeatherClothSkin(kind == 0 ? null : "cloth/swimming");
        complete();
    }
}
