package unnamed;

/** A queued wait of the given seconds of script time (DogStickPlayScript's rounds). */
public class DelayStep extends DelayAction {
    public DelayStep(int seconds) {
        super(seconds * 1000L);
    }
}
