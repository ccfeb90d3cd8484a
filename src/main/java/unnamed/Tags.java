package unnamed;

/** The tag that heads a service's records: its id as four big-endian bytes. */
public final class Tags {
    private Tags() {
    }

    public static byte[] make(int serviceId) {
        return java.nio.ByteBuffer.allocate(4).putInt(serviceId).array();
    }
}
