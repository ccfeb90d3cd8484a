package unnamed;

/**
 * The stored value types of EncryptedSharedPreferences (STRING, STRING_SET, INT, LONG, FLOAT,
 * BOOLEAN), numbered 1 to 6 as its decryptValue numbers them.
 */
public final class TypeIds {
    private TypeIds() {
    }

    /** The type's place in that order (its enum ordinal): 0 for STRING up to 5 for BOOLEAN. */
    public static int ordinalOf(int typeId) {
        return typeId - 1;
    }
}
