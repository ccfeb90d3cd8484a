package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composable content receiving a state, params, the Composer and the changed flags.
 */
public interface ComposableContent {
    void e(Object state, hj0 params, Composer composer, int changed);
}
