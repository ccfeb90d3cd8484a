package unnamed;

/**
 * Task that does one piece of work in place: start() calls the work (a no-argument callable) and
 * the task finishes with success when it returns, or with the error it throws.
 */
public final class SimpleMpTask extends ImageLoadTask {
    public final Object work;

    public SimpleMpTask(Object work) {
        this.work = work;
    }

    @Override
    public void doStart() {
        try {
            ListenerCalls.run(work);
        } catch (RuntimeException e) {
            errorFinish(e instanceof rs.core.RsError ? (rs.core.RsError) e
                    : new rs.core.RsError("error", String.valueOf(e.getMessage()), e));
            return;
        }
        done();
    }
}
