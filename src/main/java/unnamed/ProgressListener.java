package unnamed;

/** Told the progress of a ProgressOwner's work (DeferredTask kind 1). */
public interface ProgressListener {
    void progress(int value, int total);
}
