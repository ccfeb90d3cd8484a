package unnamed;

/** The bench idle script: its "bench/idle" asks the arena for company (interaction_request). */
public abstract class BenchIdleScript extends FeedingScript {
    public BenchIdleScript(String id) {
        super(id);
    }
}
