package unnamed;

/** The script TaskVariant 0 runs for its owner. */
public final class PrimaryTaskScript extends Script {
    public final TaskOwner owner;

    public PrimaryTaskScript(TaskOwner owner) {
        this.owner = owner;
    }
}
