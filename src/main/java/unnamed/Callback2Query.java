package unnamed;

/**
 * A query whose rows its mapper reads (SQLDelight's Query): execute runs it and hands the rows
 * to the mapper given.
 */
public abstract class Callback2Query {
    public final Callback2 mapper;

    public Callback2Query(Callback2 mapper) {
        this.mapper = mapper;
    }

    public abstract ExecutionResult execute(Callback2 mapper);
}
