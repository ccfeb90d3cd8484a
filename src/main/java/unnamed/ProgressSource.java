package unnamed;

/** A source of progress events whose owner listens (DeferredTask kind 1). */
public class ProgressSource {
    public final ProgressOwner owner;

    public ProgressSource(ProgressOwner owner) {
        this.owner = owner;
    }
}
