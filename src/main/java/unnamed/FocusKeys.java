/*
 * Holds Compose key codes for the keys that move or confirm focus, each built by ComposeKeys.a
 * from an Android KeyEvent code, and compares two such codes.
 */
package unnamed;

import android.view.KeyEvent;

/** Compose's Key constants that move focus (ComposeViewRootNode), and a(), whether two keys are one. */
public final class FocusKeys {
    public static final long a = ComposeKeys.a(KeyEvent.KEYCODE_BACK);
    public static final long b = ComposeKeys.a(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long c = ComposeKeys.a(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long d = ComposeKeys.a(KeyEvent.KEYCODE_DPAD_UP);
    public static final long e = ComposeKeys.a(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long f = ComposeKeys.a(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long g = ComposeKeys.a(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long h = ComposeKeys.a(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long i = ComposeKeys.a(KeyEvent.KEYCODE_TAB);
    public static final long k = ComposeKeys.a(KeyEvent.KEYCODE_ENTER);
    public static final long l = ComposeKeys.a(KeyEvent.KEYCODE_ESCAPE);
    public static final long m = ComposeKeys.a(KeyEvent.KEYCODE_PAGE_UP);
    public static final long n = ComposeKeys.a(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long o = ComposeKeys.a(KeyEvent.KEYCODE_NUMPAD_ENTER);

    /**
     * The private constructor leaves the static members as the only way in.
     */
    private FocusKeys() {
    }

    /**
     * Two keys match only on plain equality of their long codes. So k (ENTER) and o (NUMPAD_ENTER)
     * match only if ComposeKeys.a gives them one value.
     */
    public static boolean a(long key, long other) {
        return key == other;
    }
}
