package unnamed;

/**
 * Steps of the ufo abduction by kind: 0 grandpa looks up at the ufo, 1 he is lifted (the alien
 * plays along), 2 he is gone (hidden).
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
        switch (kind) {
            case 0:
                ScriptArenaActor.queueCommand(scene, "alien/look_up", 6);
                break;
            case 1:
                scene.playAlienAnimation("abduction");
                break;
            default:
                scene.getActor().setVisible(false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
