package unnamed;

/** Where a query's rows come from (DeferredTask kind 2 builds an SqlQuery on it). */
public interface QuerySource {
    SqlDatabase getArguments();
}
