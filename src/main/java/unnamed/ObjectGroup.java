package unnamed;

import java.util.HashSet;

/** A group of objects (ContextualTaskRunner kind 2). */
public final class ObjectGroup {
    public final HashSet<Object> members = new HashSet<>();

    public void remove(Object member) {
        members.remove(member);
    }
}
