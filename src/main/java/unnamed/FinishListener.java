package unnamed;

/** Told when a task finishes. */
public interface FinishListener {
    void onFinish(AsyncResponseCall response);
}
