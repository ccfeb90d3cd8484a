package unnamed;

/** (eo0) a, Compose's Key of an Android key code (the code in the high 32 bits). */
public final class eo0 {
    private eo0() {
    }

    public static long a(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
