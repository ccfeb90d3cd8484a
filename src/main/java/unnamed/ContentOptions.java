package unnamed;

/** The options of a ContentComposables.Content (ComposableContentLambda passes them on). */
public interface ContentOptions {
}
