package unnamed;

import android.view.KeyEvent;

/** (FocusKeys) Compose's Key constants that move focus (ac), and a(), whether two keys are one. */
public final class FocusKeys {
    public static final long a = eo0.a(KeyEvent.KEYCODE_BACK);
    public static final long b = eo0.a(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long c = eo0.a(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long d = eo0.a(KeyEvent.KEYCODE_DPAD_UP);
    public static final long e = eo0.a(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long f = eo0.a(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long g = eo0.a(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long h = eo0.a(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long i = eo0.a(KeyEvent.KEYCODE_TAB);
    public static final long k = eo0.a(KeyEvent.KEYCODE_ENTER);
    public static final long l = eo0.a(KeyEvent.KEYCODE_ESCAPE);
    public static final long m = eo0.a(KeyEvent.KEYCODE_PAGE_UP);
    public static final long n = eo0.a(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long o = eo0.a(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private FocusKeys() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
