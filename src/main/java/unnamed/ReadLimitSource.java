package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/** Reads a response body through, telling the owner's task how much of it has been read. */
public final class ReadLimitSource extends ForwardingSource {
    public final LazySourceResponseBody owner;
    public final int kind;
    public long totalRead;

    public ReadLimitSource(Source delegate, LazySourceResponseBody owner, int kind) {
        super(delegate);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        if (read != -1) {
            totalRead += read;
        }
        owner.task.progress(totalRead, owner.body.contentLength());
        return read;
    }
}
