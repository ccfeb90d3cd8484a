package unnamed;

/** The owner of a ProgressSource; its listener gets each progress value with the total. */
public class ProgressOwner {
    public ProgressListener progressListener;
}
