package unnamed;

/**
 * A post queued on a PostOwner's handler, by kind. Kind 2 (DebouncedPost): when it runs it is no
 * longer pending for its action, and it invokes the action.
 */
public final class ScheduledPost implements Runnable {
    public final int kind;
    public final PostOwner owner;
    public final ObjectSupplier action;

    public ScheduledPost(int kind, PostOwner owner, ObjectSupplier action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                owner.pending.remove(action);
                action.invoke();
                break;
        }
    }
}
