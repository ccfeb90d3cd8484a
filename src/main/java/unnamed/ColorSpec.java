package unnamed;

/** The colors of a composable the copies restart (ComposeLambda, LazyLayoutRestartLambda pass them on). */
public interface ColorSpec {
}
