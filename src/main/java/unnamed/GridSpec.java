package unnamed;

/** What a lazy grid shows, the scope its cells are declared on (LazyLayoutRestartLambda, variant 0). */
public interface GridSpec {
}
