/*
 * Immutable, serializable triple of three values of any type. Two triples are equal when
 * ErrorReporter.areEqual holds for each slot. The hash folds the three slot hashes with multiplier
 * 31, counting null as 0, and toString prints them as "(a, b, c)".
 */
package unnamed;

import java.io.Serializable;

public final class ro5 implements Serializable {

    public final Object a;
    public final Object b;
    public final Object c;

    public ro5(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;

    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ro5)) {
            return false;
        } else {
            ro5 that = (ro5) o;
            if (!ErrorReporter.areEqual(this.a, that.a)) {
                return false;
            } else if (!ErrorReporter.areEqual(this.b, that.b)) {
                return false;
            } else if (!ErrorReporter.areEqual(this.c, that.c)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object value = this.a;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.b;
        // Example: slot hashes 1, 2 and 3 give ((1 × 31) + 2) × 31 + 3 = 1026.
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.c;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + this.a + ", " + this.b + ", " + this.c + ")";
    }
}
