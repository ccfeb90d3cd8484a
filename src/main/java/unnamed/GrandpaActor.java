package unnamed;

/** Grandpa: a walker with a companion, engaged while in a scene. */
public class GrandpaActor extends WalkerActor {
    public final CompanionActor companion = new CompanionActor();
    public boolean isAttached;
    public boolean isEngaged;

    public GrandpaActor(VillageArena arena) {
        super(arena);
    }

    public void attach() {
        isAttached = true;
    }
}
