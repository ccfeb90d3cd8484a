package unnamed;

/** What OwnerEventListener serves: a controller with a factory of actors that it stops or completes. */
public class FactoryController {
    /** Makes the actors that enter. */
    public interface Factory {
        Actor createActor();
    }

    /** An actor the factory made: activated, then running its scripts. */
    public interface Actor {
        void activate(boolean active, Object options);

        Script runScript(Script script);
    }

    public Factory factory;
    public boolean finished;
    public boolean cancelled;

    public void stop(boolean cancel) {
        finished = true;
        cancelled = cancel;
    }

    public void complete() {
        finished = true;
    }
}
