package unnamed;

/** What an error row's Retry button does: loads again what failed. */
public interface RetryAction {
    void retry();
}
