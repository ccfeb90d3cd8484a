package unnamed;

import rs.core.RsError;

/** A loading task with an output (BackgroundLoadTask): doRun() does the work, getOutput() gives its result; an error set during doRun() ends the task with it. */
public abstract class ResultTask extends LoaderTask {
    public abstract Object getOutput();

    public final void setError(RsError error) {
        errorFinish(error);
    }
}
