package unnamed;

/** Work for the UI thread, posted to the main thread's controller. */
public interface UiTask extends Runnable {
}
