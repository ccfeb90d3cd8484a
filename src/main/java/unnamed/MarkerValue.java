package unnamed;

/** A shared marker value (MarkerValue.a): EmptyState's first part; LandscapeEventHandler returns it. */
public final class MarkerValue {
    public static final MarkerValue a = new MarkerValue();

    private MarkerValue() {
    }
}
