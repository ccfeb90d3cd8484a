package unnamed;

/** What a lazy list shows, the scope its items are declared on (LazyLayoutRestartLambda, variant 1). */
public interface ItemSpec {
}
