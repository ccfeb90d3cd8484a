package unnamed;

import java.util.concurrent.CancellationException;

/** A job that can be cancelled with a cause. */
public interface CancellableJob {
    void cancel(CancellationException cause);
}
