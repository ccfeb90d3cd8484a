package unnamed;

/** An organizer operation that runs (a delete, a restore): the list shows "Please wait..." while it is active. */
public final class PendingOperation {
    public boolean active;
}
