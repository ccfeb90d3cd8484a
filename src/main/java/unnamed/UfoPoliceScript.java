package unnamed;

/**
 * The police UFO's script while the alien chase lasts: it waits for the chase to start each of its
 * passes (startChild) and runs until the chase cancels it.
 */
public final class UfoPoliceScript extends CompositeScript {
    public UfoPoliceScript() {
        super("ufo_police");
    }

    /** What a new pass resets: this script (its previous pass). */
    public UfoPoliceScript getController() {
        return this;
    }

    /** Cancels the previous pass, if it still flies. */
    public void reset() {
        Script pass = subScript;
        if (pass != null && pass.running) {
            pass.cancel();
        }
    }
}
