package unnamed;

/**
 * The life script of the village pig, by kind (its starting activity). It runs
 * until it is cancelled.
 */
public final class PigCallback extends Script {
    public final Joint actor;
    public final int kind;

    public PigCallback(Joint actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }
}
