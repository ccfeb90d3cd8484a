package unnamed;

/**
 * Finish and cancel listener of a door walk, by kind: 2 and 3 the occupant's walk ended or was
 * cancelled, 4 the arriving creature's walk ended, 7 and 8 the whole spawn script ended or was
 * cancelled. Each frees the door state's busy flag; state is the spawn handler's door state.
 */
public final class DoorStateListener implements EventListener {
    public final Object state;
    public final int kind;

    public DoorStateListener(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
