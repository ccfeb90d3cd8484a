package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a tree an expandable list shows: its key (e) and its children (c). */
public final class ExpandableListNode {
    public final Object e;
    public final List<ExpandableListNode> c = new ArrayList<>();

    public ExpandableListNode(Object key) {
        this.e = key;
    }
}
