package unnamed;

/** Writes byte runs to a record target one after the other. */
public final class Buffers {
    private Buffers() {
    }

    public static void write(RecordTarget out, byte[]... parts) {
        for (byte[] part : parts) {
            out.write(part);
        }
    }
}
