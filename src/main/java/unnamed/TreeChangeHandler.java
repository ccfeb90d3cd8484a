package unnamed;

/**
 * Change handler of the village tree, by kind: 0 the swings owner changed, 1 the swings'
 * visibility changed; both re-apply what of the tree is shown.
 */
public final class TreeChangeHandler implements EventListener {
    public final SeasonalTreeComponent tree;
    public final int kind;

    public TreeChangeHandler(SeasonalTreeComponent tree, int kind) {
        this.tree = tree;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 0:
            case 1:
                tree.applyTreeVisibility();
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
