package unnamed;

/**
 * Finish listener of the chicken flock's show animation, by kind: 3 lets the flock walk again
 * unless it was disposed.
 */
public final class FlockCallback implements EventListener {
    public final ChickenFlock flock;
    public final int kind;

    public FlockCallback(ChickenFlock flock, int kind) {
        this.flock = flock;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 3:
                if (!flock.disposed) {
                    flock.arena.launchActors();
                }
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
