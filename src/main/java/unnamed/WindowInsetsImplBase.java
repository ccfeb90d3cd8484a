package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

/** What the compat wrapper reads of the insets of one API level; this level knows no cutout. */
public abstract class WindowInsetsImplBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    public boolean consumed;
    public WindowInsetsCompat rootInsets;

    public WindowInsetsImplBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return host;
    }

    public DisplayCutoutCompat getDisplayCutoutCompat() {
        return null;
    }
}
