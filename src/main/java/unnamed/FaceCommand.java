package unnamed;

/** The snowman builder turns to the snowman (it stands to his right). */
public final class FaceCommand extends PoseAction {
    public final GrandpaScenario scene;

    public FaceCommand(GrandpaScenario scene) {
        this.scene = scene;
    }

    @Override
    public void execute() {
        scene.getActor().setDirection(2);
        complete();
    }
}
