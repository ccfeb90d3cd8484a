package unnamed;

/** An update posted to a handler. */
public interface UpdateTask extends Runnable {
}
