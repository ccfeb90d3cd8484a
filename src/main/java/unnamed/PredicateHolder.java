package unnamed;

/**
 * Holds an actor's angle predicate (which angles it may move at).
 */
public final class PredicateHolder {
    public ItemFilter predicate;

    public PredicateHolder(ItemFilter predicate) {
        this.predicate = predicate;
    }
}
