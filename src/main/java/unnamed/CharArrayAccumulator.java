/*
 * Collects chars into a growable buffer and returns a copy trimmed to the write position.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayAccumulator extends PrimitiveArrayAccumulator {
    public char[] buffer;
    public int position;

    @Override
    public final void ensureCapacity(int required) {
        // Grows to the larger of required and double the length: a 10-char buffer becomes 20 for
        // 12 and 25 for 25.
        if (this.buffer.length < required) {
            char[] current = this.buffer;
            int doubled = current.length * 2;
            char[] grown = Arrays.copyOf(current, required >= doubled ? required : doubled);
            this.buffer = grown;
        }

    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }
}
