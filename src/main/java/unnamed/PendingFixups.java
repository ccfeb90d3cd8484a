package unnamed;

/**
 * The changes recorded while inserting content (Compose's FixupList): the operations ready to run,
 * and those still waiting for their node's end.
 */
public final class PendingFixups {
    public final Operations operations;
    public final Operations pendingOperations;

    public PendingFixups(Operations operations, Operations pendingOperations) {
        this.operations = operations;
        this.pendingOperations = pendingOperations;
    }
}
