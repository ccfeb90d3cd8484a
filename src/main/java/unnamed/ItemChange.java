package unnamed;

/** A landscape item that was changed or deleted (the organizer's item changes). */
public final class ItemChange {
    public final Object item;
    public boolean changed;
    public boolean deleted;

    public ItemChange(Object item) {
        this.item = item;
    }
}
