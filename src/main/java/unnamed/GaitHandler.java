package unnamed;

/** What a gait does to its actor while it is on, by kind (4: a pig's four-legged gait). */
public final class GaitHandler {
    public final Object actor;
    public final int kind;

    public GaitHandler() {
        this(null, 0);
    }

    public GaitHandler(Object actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }
}
