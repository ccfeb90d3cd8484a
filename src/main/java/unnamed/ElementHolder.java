/*
 * Holds one root Group whose OkhttpChain children are read by index; valid indices for child run
 * from 0 below childCount.
 */
package unnamed;

import java.util.ArrayList;

/** Holds a root element and its children. */
public class ElementHolder {
    public final Group root = new Group();

    public static class Group {
        public final ArrayList<OkhttpChain> children = new ArrayList<>();

        public int childCount() {
            return children.size();
        }

        public OkhttpChain child(int index) {
            return children.get(index);
        }
    }
}
