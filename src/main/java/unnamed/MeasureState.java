package unnamed;

/**
 * A subcomposition's state (Compose's LayoutNodeSubcompositionsState) as MeasurePolicyWrapper uses
 * it: the scopes a measure block runs in, the root, and how many slots each pass has used.
 */
public final class MeasureState {
    public final MeasureInput input = new MeasureInput();
    public final MeasureRoot owner = new MeasureRoot();
    public Object measureScope;
    public int primaryIndex;
    public int secondaryIndex;
}
