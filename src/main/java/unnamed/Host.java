package unnamed;

/** What a DeferredStarter runs for: it gives the thread controller the start is posted to. */
public interface Host {
    ThreadController getController();
}
