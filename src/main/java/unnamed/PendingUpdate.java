package unnamed;

/** A moved item waiting for its partner (a copy of DiffUtil's PostponedUpdate): position, position from the end, and whether it is an add. */
public final class PendingUpdate {
    public final int position;
    public int currentPos;
    public final boolean isAdd;

    public PendingUpdate(int position, int currentPos, boolean isAdd) {
        this.position = position;
        this.currentPos = currentPos;
        this.isAdd = isAdd;
    }
}
