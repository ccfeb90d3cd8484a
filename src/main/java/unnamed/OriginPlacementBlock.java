package unnamed;

/** A placement block by kind: 0 places the measured child at the origin (ComposeViewRootNode's layout). */
public final class OriginPlacementBlock implements ActionHandler {
    public final LayoutItem placeable;
    public final int kind;

    public OriginPlacementBlock(LayoutItem placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 0) {
            Errors.noWhenBranchMatched();
            return null;
        }
        LayoutScope.place((LayoutScope) scope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
