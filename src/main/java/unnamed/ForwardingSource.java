/*
 * Wraps an okio Source and passes read, timeout and close straight to it, so a subclass overrides
 * only the calls it changes.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Passes every call through to the wrapped Source; subclasses override only what they change.
 */
public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        // Calling getClass on the argument throws NullPointerException at once when delegate is
        // null, instead of failing on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Deprecated
    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        sink.getClass();
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // A subclass named Foo prints as Foo(...), with the wrapped source's own text inside the
        // parentheses.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
