package unnamed;

/** Runs a set of tasks together and calls back with itself once all of them have finished. */
public class RequestBatch extends TaskQueue {
    public RequestBatch(ImageLoadTask[] tasks) {
        for (ImageLoadTask task : tasks) {
            add(task);
        }
    }

    public void start(ActionHandler onFinish) {
        RequestBatch batch = this;
        onFinishSignal.addListener((EventListener) event -> onFinish.invoke(batch));
        start();
    }
}
