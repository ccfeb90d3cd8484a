package unnamed;

/** The state of a subcompose layout (a copy of Compose's SubcomposeLayoutState), attached to a SubcomposeStateHolder. */
public interface SubcomposeLayoutState {
}
