/*
 * Traversable node that carries a prefetch state holder and reports a fixed name string.
 */
package unnamed;

public final class PrefetchStateNodeImpl extends ExtractNullHolder implements KeyedNode {
    public PrefetchStateHolder prefetchState;

    @Override
    public final Object getNodeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
