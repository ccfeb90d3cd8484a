package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Named content of a known size that writes itself to a stream (NamedBytes is one in memory). */
public interface ContentSource {
    String getName();

    long getSize();

    void writeTo(OutputStream stream) throws IOException;
}
