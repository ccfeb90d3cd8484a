package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** c, Compose's DisposableEffect(key, effect): runs the effect's body for the key. */
public final class DisposableEffects {
    private DisposableEffects() {
    }

    public static void c(Object key, Function1 effect, Composer composer) {
        effect.invoke(null);
    }
}
