package unnamed;

/** Told when a group's items change: e removed, b inserted (position, count, from the group). */
public interface GroupDataObserver {
    void e(ObservableAdapterGroup source, int position, int count);

    void b(ObservableAdapterGroup source, int position, int count);
}
