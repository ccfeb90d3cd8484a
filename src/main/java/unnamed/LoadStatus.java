package unnamed;

/**
 * How a load of the screen's data stands: still pending, failed (error), or done, and then whether
 * the data changed or expired since it was shown.
 */
public final class LoadStatus {
    public final boolean pending;
    public final rs.core.RsError error;
    public final boolean changed;
    public final boolean expired;

    public LoadStatus(boolean pending, rs.core.RsError error, boolean changed, boolean expired) {
        this.pending = pending;
        this.error = error;
        this.changed = changed;
        this.expired = expired;
    }
}
