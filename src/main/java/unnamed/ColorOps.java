package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

/**
 * Compose colour values (the android.graphics.Color long format): alpha (c), the colour with
 * another alpha (b), and the text of a colour (h). The int field h is touched before a colour
 * is read and holds nothing (0).
 */
public final class ColorOps {
    public static int h;
    public static int DEFAULT_FLAGS;
    /** Compose's Color.Unspecified: 0 in the unspecified colour space (id 16). */
    public static final long UNSPECIFIED = 16L;

    private ColorOps() {
    }

    /** The colour's alpha, 0..1. */
    public static float c(long color) {
        return Color.alpha(color);
    }

    /** The colour with its alpha replaced. */
    public static long b(long color, float alpha) {
        return Color.pack(Color.red(color), Color.green(color), Color.blue(color), alpha, Color.colorSpace(color));
    }

    /** "Color(r, g, b, a, colour space)", as Compose prints a colour. */
    public static String h(long color) {
        ColorSpace space = Color.colorSpace(color);
        return "Color(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", "
                + Color.alpha(color) + ", " + space.getName() + ")";
    }
}
