package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/** Compose runtime-saveable's SaveableStateHolder copy: e shows content whose state is saved under key. */
public interface SaveableStateHolder {
    void e(Object key, Function2 content, Composer composer, int changed);
}
