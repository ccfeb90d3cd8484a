package unnamed;

/**
 * Pairs a label with a long timestamp; both are fixed at construction.
 */
public final class TimestampedLabel {
    public final String label;
    public final long timestamp;

    public TimestampedLabel(long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
    }
}
