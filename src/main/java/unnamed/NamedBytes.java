/*
 * An in-memory content source: a name and a byte array. The size is the array length, writeTo
 * writes the whole array in one call, and close has nothing to release. The array is kept as
 * given, so later changes to it show in the output.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public final class NamedBytes implements ContentSource, Closeable {
    public final String name;
    public final byte[] bytes;

    public NamedBytes(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return bytes.length;
    }

    @Override
    public final void writeTo(OutputStream stream) throws IOException {
        stream.write(bytes);
    }
}
