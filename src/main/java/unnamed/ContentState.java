package unnamed;

/** The state a ContentComposables.Content shows (ComposableContentLambda passes it on). */
public interface ContentState {
}
