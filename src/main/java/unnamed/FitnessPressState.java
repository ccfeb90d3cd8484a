package unnamed;

/** The state of an exercise scene (FitnessSceneScript case 0). */
public final class FitnessPressState extends SceneState {
    public final FitnessOwner owner;

    public FitnessPressState(FitnessOwner owner) {
        this.owner = owner;
    }
}
