package unnamed;

/** Landscape values kept across runs: newYear allows the new-year action outside the winter period. */
public final class ContextPersistence {
    public final ObservableProperty newYear = new ObservableProperty(Boolean.FALSE, null);
}
