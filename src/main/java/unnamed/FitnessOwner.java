package unnamed;

/**
 * Grandpa's exercise scene: where he stands he does one exercise routine of FitnessSceneScript
 * (press, plank, slopes, jumps, sit-ups, moonwalk or headstand, picked at random), breathes out
 * and goes back to his life. Its state is FitnessSceneScript's case 0.
 */
public class FitnessOwner extends WalkingActor {
    public FitnessOwner(String id) {
        super(id);
    }

    @Override
    public SceneState createState() {
        return (SceneState) new FitnessSceneScript(this, 0).invoke();
    }

    @Override
    public void setupScene() {
        new FitnessSceneScript(this, 1 + getRandom().nextInt(7)).invoke();
        ScriptArenaActor.queueCommand(this, "fitness/breath_after_workout", 6);
        Script.enqueueScript(this, getExitAction());
        advance();
    }
}
