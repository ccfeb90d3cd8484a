/*
 * Builds a tree of adapter groups from an ExpandableListNode. Position 0 is the header item,
 * followed by the child groups, which count only while the group is expanded. Item counts,
 * positions and lookups are summed over groupAt(0) to groupAt(groupCount - 1), so a collapsed
 * group exposes just its header. Each group subscribes to its children through add and forwards
 * their insert and remove notices to its own observers, shifted by the child's offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ObservableAdapterGroup implements AdapterGroup, GroupDataObserver {
    public final AdapterGroup header;
    public final ArrayList children;
    public boolean expanded;
    public final GroupObserverList observers;

    public ObservableAdapterGroup(ExpandableListItem sectionItem) {
        int level = sectionItem.c;
        this.observers = new GroupObserverList(2, false);
        this.expanded = false;
        this.children = new ArrayList();

        this.header = sectionItem;
        sectionItem.f = this;

        HashMap lookupMap = new HashMap();
        ExpandableListNode rootNode = sectionItem.b;
        lookupMap.put(rootNode.e, sectionItem);

        // Leaf nodes become single items, and nodes with children become nested groups that are
        // added and then expanded. This group itself stays collapsed until expand() is called.
        for (ExpandableListNode child : (List<ExpandableListNode>) rootNode.c) {
            if (child.c.isEmpty()) {
                ExpandableListItem itemWrapper = new ExpandableListItem(sectionItem.b, child, level + 1, sectionItem.d, this);
                this.add(itemWrapper);
                continue;
            }

            ExpandableListItem childSection = new ExpandableListItem(sectionItem.b, child, level + 1, sectionItem.d, this);
            ObservableAdapterGroup childGroup = new ObservableAdapterGroup(childSection);
            childSection.f = childGroup;
            this.add(childGroup);
            childGroup.expand();
        }
    }

    // === AdapterGroup overrides === //

    @Override
    public final int getItemCount() {
        // Sums only the groups that groupCount admits, so a collapsed group counts just its
        // header.
        int total = 0;
        for (int i = 0; i < this.groupCount(); i++) {
            AdapterGroup child = this.groupAt(i);
            total += child.getItemCount();
        }
        return total;
    }

    @Override
    public final ExpandableListItem getItem(int position) {
        int offset = 0;
        for (int i = 0; i < this.groupCount(); i++) {
            AdapterGroup child = this.groupAt(i);
            int childCount = child.getItemCount();
            int nextOffset = offset + childCount;
            // Walks running offsets to the child whose range holds position. With a 1-item header
            // and children of 3 and 2 items, position 5 passes offsets 1 and 4 and asks the second
            // child for item 1.
            if (nextOffset > position) {
                return child.getItem(position - offset);
            }
            offset = nextOffset;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + this.getItemCount() + " items");
    }

    public final int offsetOf(AdapterGroup target) {
        int targetIndex;
        if (target == this.header) {
            targetIndex = 0;
        } else {
            // Children sit at their list index plus one, behind the header. The result is the item
            // total of all earlier groups, e.g. 4 for the second child in the example above. An
            // unknown target gets index -1 and yields 0.
            targetIndex = this.children.indexOf(target);
            if (targetIndex >= 0) {
                targetIndex++;
            } else {
                targetIndex = -1;
            }
        }

        int sum = 0;
        for (int i = 0; i < targetIndex; i++) {
            AdapterGroup child = this.groupAt(i);
            sum += child.getItemCount();
        }
        return sum;
    }

    @Override
    public final int c(ExpandableListItem item) {
        int offset = 0;
        for (int i = 0; i < this.groupCount(); i++) {
            AdapterGroup child = this.groupAt(i);
            // Returns the first match's local position plus the items before its group, or -1 when
            // no visible group holds the item.
            int pos = child.c(item);
            if (pos >= 0) {
                return pos + offset;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    @Override
    public final void a(GroupDataObserver observer) {
        GroupObserverList observers = this.observers;
        synchronized (observers.a) {
            // Registering the same observer twice throws; the list is guarded by its own lock.
            if (observers.a.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            observers.a.add(observer);
        }
    }

    @Override
    public final void d(GroupDataObserver observer) {
        GroupObserverList observers = this.observers;
        synchronized (observers.a) {
            int index = observers.a.indexOf(observer);
            observers.a.remove(index);
        }
    }

    // === GroupDataObserver overrides === //

    @Override
    public final void e(ObservableAdapterGroup source, int position, int count) {
        // Child notices pass on only when this group is expanded or the notice comes from the
        // header. The child's offset converts its local position into this group's positions.
        if (this.expanded || source == this.header) {
            int offset = this.offsetOf(source);
            this.observers.g(this, offset + position, count);
        }
    }

    @Override
    public final void b(ObservableAdapterGroup source, int position, int count) {
        if (this.expanded || source == this.header) {
            int offset = this.offsetOf(source);
            this.observers.f(this, offset + position, count);
        }
    }

    // === Operations === //

    public final void add(AdapterGroup child) {
        // The group subscribes to the child before inserting it. When expanded, the insert starts
        // at the old item total, after all visible items.
        child.a(this);
        if (this.expanded) {
            int insertStart = this.getItemCount();
            this.children.add(child);
            int addedItems = child.getItemCount();
            this.observers.f(this, insertStart, addedItems);
        } else {
            this.children.add(child);
        }
    }

    public final void addAt(int index, AdapterGroup child) {
        child.a(this);
        this.children.add(index, child);
        // Unlike add, the child is inserted before the start is computed; op0.y derives it from
        // the children ahead of index.
        if (this.expanded) {
            int insertStart = op0.y(this.children.subList(0, index)) + 1;
            int addedItems = child.getItemCount();
            this.observers.f(this, insertStart, addedItems);
        }
    }

    public final void remove(AdapterGroup child) {
        if (this.children.contains(child)) {
            child.d(this);
            // The offset is read before removal, because afterwards offsetOf would no longer find
            // the child and would return 0.
            if (this.expanded) {
                int removeStart = this.offsetOf(child);
                this.children.remove(child);
                int itemCount = child.getItemCount();
                this.observers.g(this, removeStart, itemCount);
            } else {
                this.children.remove(child);
            }
        }
    }

    public final void expand() {
        if (!this.expanded) {
            // Counts are taken before and after the flag changes, and the difference is reported
            // at the old end. A 1-item header with children of 3 and 2 items gives f(this, 1, 5).
            int previousCount = this.getItemCount();
            this.expanded = true;
            int newCount = this.getItemCount();
            if (previousCount > newCount) {
                this.observers.g(this, newCount, previousCount - newCount);
            } else {
                this.observers.f(this, previousCount, newCount - previousCount);
            }
        }
    }

    public final AdapterGroup groupAt(int position) {
        // Position 0 is always the header; every other position indexes children shifted by one.
        return position == 0 ? this.header : (AdapterGroup)this.children.get(position - 1);
    }

    public final int groupCount() {
        // A collapsed group reports only the header.
        int total = this.expanded ? this.children.size() : 0;
        return total + 1;
    }
}
