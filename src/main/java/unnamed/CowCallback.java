package unnamed;

/**
 * The life script of the village cow, by kind (its starting activity). It runs
 * until it is cancelled.
 */
public final class CowCallback extends Script {
    public final Sprite actor;
    public final int kind;

    public CowCallback(Sprite actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }
}
