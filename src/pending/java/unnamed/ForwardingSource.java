package unnamed;

import java.io.IOException;

/**
 * Passes every call through to the wrapped p55; subclasses override only what they change.
 */
public abstract class ForwardingSource implements p55 {
    private final p55 delegate;

    public ForwardingSource(p55 delegate) {
        // getClass() throws NullPointerException here for a null delegate instead of at first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @ez0
    public final p55 _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final p55 delegate() {
        return this.delegate;
    }

    @Override
    public long read(b20 sink, long byteCount) {
        sink.getClass();
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public xj5 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
