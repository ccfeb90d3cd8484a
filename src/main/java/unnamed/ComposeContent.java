package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The composable ComposeLambda restarts: it lays out its slots. */
public final class ComposeContent {
    private ComposeContent() {
    }

    /** Composes the leading and trailing slots, where given; the other arguments are only handed on. */
    public static void draw(HeaderContent header, CoroutineScopeReceiver content, ObjectSupplier layoutParams, ActionHandler alignment, Modifier modifier, ShapeSpec shape, float weight, ColorSpec colors, long startPadding, long endPadding, float elevation, Function2 leading, Function2 trailing, ExtraSpec extra, Composer composer, int changed) {
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
    }
}
