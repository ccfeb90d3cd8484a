package unnamed;

/** Compose's geometry Rect copy: left a, top b, right c, bottom d; e(offset) is the rect moved by a packed Offset. */
public final class ComposeRect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ComposeRect e(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new ComposeRect(a + x, b + y, c + x, d + y);
    }

    public ComposeRect(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
