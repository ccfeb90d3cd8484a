/*
 * Exposes an array of enum constants as a read-only random-access list. Lookups use a constant's
 * ordinal as its array index, so they take constant time but only find a constant sitting at its
 * own ordinal position, as in an array of entries in declaration order.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumValuesList extends AbstractReadOnlyList implements EnumConstantList, RandomAccess, Serializable {
    public final Enum[] constants;

    public EnumValuesList(Enum[] entries) {
        super(0);
        this.constants = entries;
    }

    @Override
    public final int getSize() {
        return this.constants.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            Object obj2 = null;
            Enum constant = (Enum) obj;
            int iOrdinal = constant.ordinal();
            Enum[] enumArr = this.constants;
            enumArr.getClass();
            if (iOrdinal >= 0 && iOrdinal < enumArr.length) {
                obj2 = enumArr[iOrdinal];
            }
            // The identity check rules out a constant of another enum type that shares the
            // ordinal.
            if (obj2 == constant) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.constants;
        int length = enumArr.length;
        // An out-of-range index is reported through Errors.failIndex with the index and the size.
        if (index < 0 || index >= length) {
            Errors.failIndex(Texts.joinValues("index: ", index, length, ", size: "));
            return null;
        }
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum constant = (Enum) obj;
        int iOrdinal = constant.ordinal();
        Enum[] enumArr = this.constants;
        enumArr.getClass();
        if (iOrdinal >= 0 && iOrdinal < enumArr.length) {
            if (enumArr[iOrdinal] == constant) {
                return iOrdinal;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        // Each constant can match only at its ordinal, so this gives the same answer as indexOf.
        Enum constant = (Enum) obj;
        int iOrdinal = constant.ordinal();
        Enum[] enumArr = this.constants;
        enumArr.getClass();
        if (iOrdinal >= 0 && iOrdinal < enumArr.length) {
            if (enumArr[iOrdinal] == constant) {
                return iOrdinal;
            }
        }
        return -1;
    }
}
