package unnamed;

/** The scroll state of a lazy list or grid (LazyLayoutRestartLambda passes it on). */
public interface ScrollSpec {
}
