package unnamed;

/** The header a ComposeContent.draw shows (ComposeLambda passes it on). */
public interface HeaderContent {
}
