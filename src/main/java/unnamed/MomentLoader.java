package unnamed;

/** The witch sent over the village by HalloweenEventTimer: run(callback) is the flight that WitchScript.start flies. */
public final class MomentLoader extends WitchScript {
    public MomentLoader(VillageArena arena) {
        super(arena);
    }

    public void run(Object callback) {
        start(callback);
    }
}
