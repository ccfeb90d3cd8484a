package unnamed;

import java.util.ArrayList;

/** The observers of an ObservableAdapterGroup (a, guarded by itself): f tells an insertion, g a removal. */
public final class GroupObserverList {
    public final ArrayList<GroupDataObserver> a;

    /** capacity: the list's first size; the flag is not used. */
    public GroupObserverList(int capacity, boolean flag) {
        this.a = new ArrayList<>(capacity);
    }

    public void f(ObservableAdapterGroup source, int position, int count) {
        for (GroupDataObserver observer : snapshot()) {
            observer.b(source, position, count);
        }
    }

    public void g(ObservableAdapterGroup source, int position, int count) {
        for (GroupDataObserver observer : snapshot()) {
            observer.e(source, position, count);
        }
    }

    private ArrayList<GroupDataObserver> snapshot() {
        synchronized (a) {
            return new ArrayList<>(a);
        }
    }
}
