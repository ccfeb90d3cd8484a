package unnamed;

import java.io.ByteArrayOutputStream;

/** Records gathered to be sent together; contents() is what was gathered so far. */
public class RecordQueue {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public byte[] contents() {
        return bytes.toByteArray();
    }
}
