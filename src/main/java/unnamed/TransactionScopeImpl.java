/*
 * Ties one DbTransaction to the TransactionScope interface, holding it in a field set once.
 */
package unnamed;

/** The scope of one transaction. */
public final class TransactionScopeImpl implements TransactionScope {
    public final DbTransaction transaction;

    public TransactionScopeImpl(DbTransaction transaction) {
        this.transaction = transaction;
    }
}
