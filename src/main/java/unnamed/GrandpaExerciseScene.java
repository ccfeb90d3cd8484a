package unnamed;

/** The grandpa does exercises; variant picks the set. */
public final class GrandpaExerciseScene extends ScriptArenaActor {
    public final int variant;

    public GrandpaExerciseScene(int variant) {
        super("grandpa_exercise");
        this.variant = variant;
    }
}
