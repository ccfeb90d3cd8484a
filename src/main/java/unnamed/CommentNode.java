package unnamed;

import java.util.ArrayList;

/** A node of the comments tree (ContextualTaskRunner kind 1): an item, or a list of nodes with a head. */
public final class CommentNode {
    public final CommentItem item;
    public final ArrayList<Object> items = new ArrayList<>();
    public CommentNode head;
    public boolean attached;

    public CommentNode(CommentItem item) {
        this.item = item;
    }

    public void removeItem(Object entry) {
        items.remove(entry);
    }

    public void insertAt(int index, CommentNode node) {
        items.add(Math.max(0, Math.min(index, items.size())), node);
    }

    public void addLast(CommentNode node) {
        items.add(node);
    }

    public int indexOfItem(CommentItem entry) {
        return items.indexOf(entry);
    }

    public void attach() {
        attached = true;
    }
}
