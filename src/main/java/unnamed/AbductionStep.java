package unnamed;

/**
 * A step of the ufo abduction (GrandpaScenario 1) by kind: the UFO runs UfoSequence of that
 * state (0 in over grandpa, 1 out, 2 out and then the alien chase).
 */
public final class AbductionStep implements ActionHandler {
    public final GrandpaScenario scene;
    public final int kind;

    public AbductionStep(GrandpaScenario scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        UfoActor ufo = scene.getController();
        // The UFO comes in over grandpa from just above the view (at his place and depth).
        if (kind == 0) {
            MovingActor grandpa = (MovingActor) scene.getActor();
            ufo.setWorldZ(grandpa.getWorldZ());
            ufo.setWorldX(grandpa.getWorldX());
            ufo.setWorldY(ufo.requireProjector().unprojectY(-200.0f, ufo.getWorldZ()));
        }
        ufo.runScript(new UfoSequence(scene, kind));
        return kotlin.Unit.INSTANCE;
    }
}
