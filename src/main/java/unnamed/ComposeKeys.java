package unnamed;

/** a, Compose's Key of an Android key code (the code in the high 32 bits). */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static long a(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
