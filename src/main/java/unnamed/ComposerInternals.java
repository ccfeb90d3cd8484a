package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * The composer's members that composable code calls on it directly (Compose's ComposerImpl, whose
 * startGroup and end are private in the served runtime).
 */
public interface ComposerInternals {
    void startGroup(int key);

    void endGroup(boolean isNode);

    Object consume(CompositionLocal local);

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
