package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Map;

import androidx.compose.runtime.Composer;

/**
 * Compose runtime-saveable's SaveableStateHolderImpl copy: a, the saved states by key; b,
 * the registries of the keys on screen; e shows the content of a key.
 */
public final class SaveableStateHolderImpl implements SaveableStateHolder {
    public final Map<Object, Object> a = new HashMap<>();
    public final StateRegistries b = new StateRegistries();

    @Override
    public void e(Object key, Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
