package unnamed;

/** A thread that runs posted work in turn. */
public interface ThreadQueue {
    void post(Runnable work);
}
