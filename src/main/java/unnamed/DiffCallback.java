package unnamed;

/** What a diff compares (a copy of DiffUtil.Callback): the two sizes, same item, same contents, and the change payload. */
public abstract class DiffCallback {
    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsSame(int oldPos, int newPos);

    public abstract boolean areContentsSame(int oldPos, int newPos);

    /** The payload of a changed item; null (the default) for a full rebind. */
    public Object getChangePayload(int oldPos, int newPos) {
        return null;
    }
}
