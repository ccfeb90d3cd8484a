package unnamed;

/** Something a CancelRegistry can cancel. */
public interface CancelHandle {
    void cancel();
}
