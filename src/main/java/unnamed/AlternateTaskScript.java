package unnamed;

/** The script every other TaskVariant runs for its owner. */
public final class AlternateTaskScript extends Script {
    public final TaskOwner owner;

    public AlternateTaskScript(TaskOwner owner) {
        this.owner = owner;
    }
}
