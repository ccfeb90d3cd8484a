package unnamed;

/** A statement whose arguments are bound by index, from 1. */
public interface ArgHolder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
