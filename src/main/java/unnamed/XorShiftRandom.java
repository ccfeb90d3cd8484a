/*
 * A xorshift generator over five int words plus a counter that grows by a fixed step on each call
 * and is added to every output.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends GameGlobals implements Serializable {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    /**
     * Keeps the top i bits of nextInt, e.g. next(8) gives nextInt() >>> 24, in 0..255. For i = 0
     * the mask (-i) >> 31 is 0, so the result is 0 even though >>> 32 shifts nothing.
     */
    @Override // unnamed.GameGlobals
    public final int next(int i) {
        return (nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    /**
     * Shifts the five words down one place and builds the new last word from the old first and
     * last words.
     */
    @Override // unnamed.GameGlobals
    public final int nextInt() {
        int oldX = this.x;
        int mixed = oldX ^ (oldX >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int oldV = this.v;
        this.w = oldV;
        int shifted = mixed ^ (mixed << 1);
        int newV = shifted ^ oldV ^ (oldV << 4);
        this.v = newV;
        int newAddend = addend + 362437;
        addend = newAddend;
        return newV + newAddend;
    }

    public XorShiftRandom() {
        super(0);
    }
}
