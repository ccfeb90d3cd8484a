package unnamed;

/**
 * The life script of the village horse, by kind (its starting activity). It runs
 * until it is cancelled.
 */
public final class HorseCallback extends Script {
    public final CowActor actor;
    public final int kind;

    public HorseCallback(CowActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }
}
