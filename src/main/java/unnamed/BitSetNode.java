/*
 * Index i of the bit set lives in node i/64 at bit i%64, and each bit operation recurses down next
 * with index - 64. setBit, getBit, removeBit and insertBit create the next node when the index
 * reaches 64, while clearBit, clearAll and countBitsBelow only walk existing nodes. The drag form
 * keeps two floats packed in bits, x in the high half and y in the low half, and keeps the axis in
 * next.
 */
package unnamed;

/**
 * Holds either a chain of 64-bit words used as a growable bit set (kind 0),
 * or an accumulated drag offset checked against a slop along an optional axis (kind 1).
 */
public final class BitSetNode {
    /**
     * Only toString reads it.
     */
    public int kind;
    public long bits;
    /**
     * Next node in the chain, or the drag axis for kind 1, where null means no axis.
     */
    public Object next;

    public BitSetNode() {
        this.kind = 0;
        this.bits = 0L;
    }

    public BitSetNode(DragAxis orientation) {
        this.kind = 1;
        this.next = orientation;
        this.bits = 0L;
    }

    public void setBit(int index) {
        if (index >= 64) {
            this.ensureNext();
            ((BitSetNode) this.next).setBit(index - 64);
        } else {
            this.bits |= (1L << index);
        }
    }

    /**
     * Returns whether the bit was set and shifts all higher bits down one place across the chain;
     * bits 0b1101 at index 2 return true and become 0b101.
     */
    public boolean removeBit(int index) {
        if (index >= 64) {
            this.ensureNext();
            return ((BitSetNode) this.next).removeBit(index - 64);
        } else {
            long mask = 1L << index;
            boolean result = (this.bits & mask) != 0L;

            // Shift higher bits down
            this.bits &= ~mask;
            // Bit index was just cleared, so the rotation brings a zero into bit 63 and acts as an
            // unsigned shift; bit 0 of the next node then fills that place.
            this.bits = (this.bits & (mask - 1)) | (Long.rotateRight(this.bits & ~(mask - 1), 1));

            // Handle transfer to next node
            BitSetNode nextNode = (BitSetNode) this.next;
            if (nextNode != null) {
                if (nextNode.getBit(0)) {
                    this.setBit(63);
                }
                ((BitSetNode) this.next).removeBit(0);
            }
            return result;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Higher nodes print first, separated by xx.
                if (this.next == null) {
                    return Long.toBinaryString(this.bits);
                } else {
                    return ((BitSetNode) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
                }
            default:
                return super.toString();
        }
    }

    /**
     * Does not grow the chain; clearing past its end does nothing.
     */
    public final void clearBit(int index) {
        if (index >= 64) {
            BitSetNode nextNode = (BitSetNode) this.next;
            if (nextNode != null) {
                nextNode.clearBit(index - 64);
            }

        } else {
            this.bits &= ~(1L << index);
        }
    }

    public final boolean getBit(int index) {
        if (index >= 64) {
            this.ensureNext();
            return ((BitSetNode) this.next).getBit(index - 64);
        } else {
            return (this.bits & (1L << index)) != 0L;
        }
    }

    public final void clearAll() {
        this.bits = 0L;
        BitSetNode nextNode = (BitSetNode) this.next;
        if (nextNode != null) {
            nextNode.clearAll();
        }
    }

    /**
     * Counts set bits below position bit; for bits 0b1011 and bit 2 the mask 0b11 gives 2. Without
     * a next node, a bit of 64 or more counts the whole word.
     */
    public final int countBitsBelow(int bit) {
        BitSetNode nextNode = (BitSetNode) this.next;
        if (nextNode == null) {
            if (bit >= 64) {
                return Long.bitCount(this.bits);
            } else {
                long mask = (1L << bit) - 1;
                return Long.bitCount(this.bits & mask);
            }
        } else if (bit < 64) {
            long mask = (1L << bit) - 1;
            return Long.bitCount(this.bits & mask);
        } else {
            int nextCount = nextNode.countBitsBelow(bit - 64);
            return Long.bitCount(this.bits) + nextCount;
        }
    }

    public void ensureNext() {
        if ((BitSetNode) this.next == null) {
            this.next = new BitSetNode();
        }
    }

    /**
     * Moves bits from index upward one place, writes value at index and carries the old bit 63
     * into bit 0 of the next node; bits 0b1011 with index 1 and true become 0b10111.
     */
    public final void insertBit(int index, boolean value) {
        if (index >= 64) {
            this.ensureNext();
            ((BitSetNode) this.next).insertBit(index - 64, value);
        } else {
            boolean carry = (this.bits & (1L << 63)) != 0L; // highest bit of this
            long mask = (1L << index) - 1;
            long low = this.bits & mask;
            long high = this.bits & ~mask;
            this.bits = (high << 1) | low;
            if (value) {
                this.setBit(index);
            } else {
                this.clearBit(index);
            }
            // A false carry is still passed while a next node exists, so later words shift too.
            if (carry || (BitSetNode) this.next != null) {
                this.ensureNext();
                ((BitSetNode) this.next).insertBit(0, carry);
            }
        }
    }

    /**
     * High half for Horizontal, low half for any other axis or none.
     */
    public final float getFloatComponent(long value) {
        return Float.intBitsToFloat((DragAxis) this.next == DragAxis.Horizontal ? (int)(value >> 32) : (int)(value & 4294967295L));
    }

    /**
     * Adds delta minus consume to the stored total and returns the part beyond remainder, measured
     * as full distance without an axis or as the absolute component along one; below remainder a
     * fixed constant is returned.
     */
    public final long consumeDelta(long delta, long consume, float remainder) {
        long d = PackedOffset.minus(delta, consume);
        long total = PackedOffset.plus(this.bits, d);
        this.bits = total;
        float value = (DragAxis) this.next == null ? PackedOffset.getDistance(total) : Math.abs(this.getFloatComponent(total));
        if (value < remainder) {
            return 9205357640488583168L;
        } else {
            DragAxis axis = (DragAxis) this.next;
            long accumulated = this.bits;
            if (axis == null) {
                float magnitude = PackedOffset.getDistance(accumulated);
                float x = Float.intBitsToFloat((int)(accumulated >> 32)) / magnitude;
                float y = Float.intBitsToFloat((int)(accumulated & 4294967295L)) / magnitude;
                long xBits = Float.floatToRawIntBits(x);
                long normalized = PackedOffset.times(Float.floatToRawIntBits(y) & 4294967295L | xBits << 32, remainder);
                return PackedOffset.minus(this.bits, normalized);
            } else {
                // For Horizontal, a total of (-5, 3) with remainder 2 gives -5 - (-1 * 2) = -3 and
                // returns (-3, 3), keeping the cross component unchanged.
                float reduced = this.getFloatComponent(accumulated) - Math.signum(this.getFloatComponent(this.bits)) * remainder;
                long current = this.bits;
                DragAxis currentAxis = (DragAxis) this.next;
                float cross = Float.intBitsToFloat((int)(currentAxis == DragAxis.Horizontal ? current & 4294967295L : current >> 32));

                if ((DragAxis) this.next == DragAxis.Horizontal) {
                    return (long)Float.floatToRawIntBits(reduced) << 32 | Float.floatToRawIntBits(cross) & 4294967295L;
                } else {
                    long crossBits = Float.floatToRawIntBits(cross);
                    return Float.floatToRawIntBits(reduced) & 4294967295L | crossBits << 32;
                }
            }
        }
    }
}
