package unnamed;

/** The last options of a ComposeContent.draw (ComposeLambda passes them on). */
public interface ExtraSpec {
}
