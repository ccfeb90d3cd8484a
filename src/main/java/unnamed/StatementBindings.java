package unnamed;

/** The arguments of a compiled SQL statement, by 1-based index (a copy of androidx.sqlite's SupportSQLiteProgram). */
public interface StatementBindings {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void close();
}
