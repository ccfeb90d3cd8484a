package unnamed;

/** An event carrying a status value (for the timeline screen: its LoadStatus). */
public final class StatusEvent {
    public final Object value;

    public StatusEvent(Object value) {
        this.value = value;
    }
}
