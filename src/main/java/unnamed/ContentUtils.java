package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ContentLambda's styling helpers. */
public final class ContentUtils {
    private ContentUtils() {
    }

    /** The tint at the given alpha (a packed color; GUESS: Color.copy(alpha)). */
    public static long resolveColor(long tint, float alpha, Composer composer) {
        return ColorOps.b(tint, alpha);
    }

    /** The modifier styled with the color and elevation (in px); it is handed back as is. */
    public static Modifier applyStyle(Modifier modifier, ContentStyle style, long color, float elevationPx) {
        return modifier;
    }
}
