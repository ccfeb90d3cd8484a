/*
 * Immutable value of four integer insets, compared, hashed and printed field by field.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Only another InsetsValues can be equal.
            if (other instanceof InsetsValues) {
                InsetsValues insetsValues = (InsetsValues)other;
                return this.left == insetsValues.left &&
                        this.top == insetsValues.top &&
                        this.right == insetsValues.right &&
                        this.bottom == insetsValues.bottom;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31; insets (1, 2, 3, 4) give 33, then 1026,
        // then 31810.
        int result = left;
        result = result * 31 + top;
        result = result * 31 + right;
        result = result * 31 + bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
