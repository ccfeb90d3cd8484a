package unnamed;

/** The content padding of a lazy list or grid (LazyLayoutRestartLambda passes it on). */
public interface PaddingSpec {
}
