package unnamed;

/** A drag has stopped (foundation's DragEvent.DragStopped): its velocity, packed as two floats. */
public final class DragStopEvent {
    public final long velocity;

    public DragStopEvent(long velocity) {
        this.velocity = velocity;
    }
}
