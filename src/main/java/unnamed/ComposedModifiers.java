package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Composed modifiers made concrete in a composer (ui's materialize). */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(RuntimeComposer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
