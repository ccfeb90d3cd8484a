package unnamed;

/** The colors a ContentComposables.Content draws with (ComposableContentLambda passes them on). */
public interface ContentColors {
}
