/*
 * An immutable two-part key pairing an Integer with any object, equal when both parts match.
 */
package unnamed;

public final class JoinedKey {
    public final Object right;

    public final Integer left;

    public JoinedKey(Object right, Integer left) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof JoinedKey)) {
            return false;
        } else {
            JoinedKey key = (JoinedKey) other;
            // left is compared with equals, so a null left throws NullPointerException; right may
            // be null and is compared through ErrorReporter.areEqual.
            if (!this.left.equals(key.left)) {
                return false;
            } else {
                return ErrorReporter.areEqual(this.right, key.right);
            }
        }
    }

    @Override
    public int hashCode() {
        // left's hash times 31 plus the right part: an enum gives its ordinal and null gives 0.
        // E.g. left 2 with an enum of ordinal 3 gives 2*31+3 = 65.
        Object value = this.right;
        return this.left.hashCode() * 31 + (value instanceof Enum ? ((Enum) value).ordinal() : (value != null ? value.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }

}
