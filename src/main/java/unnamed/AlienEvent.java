package unnamed;

/**
 * A task finished from outside: requestFinish() finishes it at once while it runs, or as soon as it
 * starts.
 */
public abstract class AlienEvent extends ImageLoadTask {
    public boolean finishRequested;

    public void requestFinish() {
        finishRequested = true;
        if (isRunning()) {
            done();
        }
    }

    @Override
    public void doStart() {
        if (finishRequested) {
            done();
        }
    }
}
