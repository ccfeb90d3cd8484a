package unnamed;

/**
 * Listener that runs an update of its owner, by kind: 11 recomputes the seasonal decorations
 * (SeasonalVisibilityController.updateVisibility).
 */
public final class UpdateTimer implements EventListener {
    public final Object owner;
    public final int kind;

    public UpdateTimer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 11:
                ((SeasonalVisibilityController) owner).updateVisibility();
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
