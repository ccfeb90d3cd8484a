package unnamed;

/**
 * Cancel listener of a creature's door walk, by kind: 1 the creature's walk was cancelled, so it
 * is taken back out of the door state.
 */
public final class DoorActorListener implements EventListener {
    public final int kind;
    public final Object state;
    public final Creature creature;

    public DoorActorListener(int kind, Object state, Creature creature) {
        this.kind = kind;
        this.state = state;
        this.creature = creature;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 1:
                // Acting on the state needs the spawn handler's door-state type.
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
