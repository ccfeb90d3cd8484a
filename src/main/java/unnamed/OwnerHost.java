package unnamed;

import java.util.HashSet;

/** An owner that keeps entries (ContextualTaskRunner kind 2): the ones it holds and the ones derived from them. */
public class OwnerHost implements ObjectOwner {
    public final HashSet<Object> entries = new HashSet<>();
    public final HashSet<Object> derivedEntries = new HashSet<>();
}
