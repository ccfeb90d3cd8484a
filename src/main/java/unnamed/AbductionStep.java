package unnamed;

/**
 * A step of the ufo abduction (GrandpaScenario 1) by kind: the UFO runs UfoSequence of that
 * state (0 in over grandpa, 1 out, 2 out and then the alien chase); the step is done when the
 * sequence ends, so the scene's next step waits for it.
 */
public final class AbductionStep extends ControllerBase {
    public final GrandpaScenario scene;
    public final int kind;

    public AbductionStep(GrandpaScenario scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        UfoActor ufo = scene.getController();
        // The UFO comes in over grandpa from just above the view (at his place and depth), shown.
        if (kind == 0) {
            ufo.activate();
            MovingActor grandpa = (MovingActor) scene.getActor();
            ufo.setWorldZ(grandpa.getWorldZ());
            ufo.setWorldX(grandpa.getWorldX());
            ufo.setWorldY(ufo.requireProjector().unprojectY(-200.0f, ufo.getWorldZ()));
        }
        UfoSequence sequence = new UfoSequence(scene, kind);
        sequence.finishListeners.addOnce((EventListener) event -> done());
        ufo.runScript(sequence);
        // It finishes after its last queued step (the yield that advance() queues; state 1 advances itself).
        if (sequence.running) {
            Script.enqueueScript(sequence, sequence.createYield());
        }
    }
}
