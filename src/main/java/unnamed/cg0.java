package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a tree an expandable list shows: its key (e) and its children (c). */
public final class cg0 {
    public final Object e;
    public final List<cg0> c = new ArrayList<>();

    public cg0(Object key) {
        this.e = key;
    }
}
