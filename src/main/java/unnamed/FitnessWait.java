package unnamed;

/** An exercise scene's pause before an exercise: the given seconds. */
public final class FitnessWait extends Script {
    public final int seconds;

    public FitnessWait(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public void onStart() {
        sleep(seconds * 1000L);
        advance();
    }
}
