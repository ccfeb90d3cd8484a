package unnamed;

/** Binds arguments to a statement. */
public interface ArgBinder {
    void bindArgs(ArgHolder argHolder);
}
