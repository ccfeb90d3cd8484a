package unnamed;

/** A node of a modifier chain (a copy of Compose's Modifier.Node) that PrefetchStateNodeImpl is. */
public abstract class ExtractNullHolder extends ElementState {
}
