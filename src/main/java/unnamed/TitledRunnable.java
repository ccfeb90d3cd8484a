package unnamed;

/** A runnable with a title. */
public interface TitledRunnable extends Runnable {
    String getTitle();
}
