package unnamed;

/** The script every other TaskVariant runs for its owner; the first commit names only the class and its owner. */
public final class AlternateTaskScript extends Script {
    public final TaskOwner owner;

    public AlternateTaskScript(TaskOwner owner) {
        this.owner = owner;
    }
}
