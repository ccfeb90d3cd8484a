package unnamed;

/** The colors of a composable the copies restart (ComposeLambda, ContentLambda2 pass them on). */
public interface ColorSpec {
}
