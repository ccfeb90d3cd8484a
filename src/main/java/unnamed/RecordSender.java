/*
 * Writes a queue's contents to the inherited output under a tag made from the service id.
 */
package unnamed;

public final class RecordSender extends RecordChannel {
    public RecordSender() {}

    @Override
    public void send(int serviceId, RecordQueue queue) {
        Buffers.write(this.out, Tags.make(serviceId), queue.contents());
    }

    public RecordSender(RecordTarget target) {
        super(target);
    }
}
