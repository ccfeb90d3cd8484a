package unnamed;

/** Sends a queue of records for a service to its target (out; none when made without one). */
public abstract class RecordChannel {
    public RecordTarget out;

    public RecordChannel() {
    }

    public RecordChannel(RecordTarget target) {
        this.out = target;
    }

    public abstract void send(int serviceId, RecordQueue queue);
}
