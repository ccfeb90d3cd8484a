package unnamed;

/** The grandpa does exercises (FitnessOwner); variant picks the set. */
public final class GrandpaExerciseScene extends FitnessOwner {
    public final int variant;

    public GrandpaExerciseScene(int variant) {
        super("grandpa_exercise");
        this.variant = variant;
    }
}
