package unnamed;

/**
 * An item of an expandable list: a tree node (b, under the root a) at a depth (c), with the list's
 * extra data (d); f is the group it heads or sits in. As a group it holds itself alone.
 */
public final class ExpandableListItem implements AdapterGroup {
    public final ExpandableListNode a;
    public final ExpandableListNode b;
    public final int c;
    public final Object d;
    public Object f;
    private GroupDataObserver observer;

    public ExpandableListItem(ExpandableListNode root, ExpandableListNode node, int level, Object data, Object group) {
        this.a = root;
        this.b = node;
        this.c = level;
        this.d = data;
        this.f = group;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public ExpandableListItem getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at " + position + " but there is only 1 item");
        }
        return this;
    }

    @Override
    public int c(ExpandableListItem item) {
        return item == this ? 0 : -1;
    }

    @Override
    public void a(GroupDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void d(GroupDataObserver observer) {
        if (this.observer == observer) {
            this.observer = null;
        }
    }
}
