package unnamed;

/** An outcome that holds its value at once. */
public final class ExecutionResult implements ExecutionOutcome {
    public final Object value;

    public ExecutionResult(Object value) {
        this.value = value;
    }
}
