package unnamed;

/** A statement whose parameters are bound by index, then run for its rows or its change count. */
public interface SqlStatement {
    void bindString(int index, String value);

    void bindLong(int index, Long value);

    Object executeMapped(Callback2 mapper);

    long execute();

    void close();
}
