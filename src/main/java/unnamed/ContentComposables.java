package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The composable ComposableContentLambda restarts: it shows its content. */
public final class ContentComposables {
    private ContentComposables() {
    }

    /** Composes the content with the composer; state, colors, options and slot are only handed on. */
    public static void Content(ContentState state, ActionHandler onAction, Modifier modifier, ContentOptions options, ContentColors colors, BiActionHandler content, ContentSlot slot, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
