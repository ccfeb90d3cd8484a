package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

/** Modifier chains (Compose's Modifier.then). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** element followed by other; the empty Modifier adds nothing. */
    public static Modifier chain(Modifier element, Modifier other) {
        return other == Modifier.Companion ? element : new CombinedModifier(element, other);
    }
}
