package unnamed;

/** Work handed to an arena on its screen's thread; kind 1 re-applies the tooltip motion listener. */
public final class LandscapeAction implements Runnable {
    public final VillageArena arena;
    public final int kind;

    public LandscapeAction(VillageArena arena, int kind) {
        this.arena = arena;
        this.kind = kind;
    }

    @Override
    public void run() {
        arena.updateMotionListener();
    }
}
