package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Compose's Modifier companion), as ContentLambda appends it. */
public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
