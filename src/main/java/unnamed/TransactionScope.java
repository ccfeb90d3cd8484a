package unnamed;

/** What a database transaction body runs in. */
public interface TransactionScope {
}
