/*
 * Contract for one entry point taking a state, a two-argument function, a Composer and change
 * flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public interface ComposableContent {
    void e(Object state, Function2 params, Composer composer, int changed);
}
