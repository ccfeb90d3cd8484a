package unnamed;

/** The prefetch state of a lazy layout that a PrefetchStateNodeImpl carries. */
public interface PrefetchStateHolder {
}
