package unnamed;

/** The time of a scheduled retry has come (RetryHelper.onRetry). */
public final class RetryEvent {
}
