package unnamed;

/** A listener of a task's end (onFinishSignal): it gets the finish event, whose target is the task. */
public interface TaskFinishListener extends EventListener {
    void onFinish(AsyncResponseCall e);

    @Override
    default void onEvent(Object event) {
        onFinish((AsyncResponseCall) event);
    }
}
