package unnamed;

import androidx.compose.runtime.Composer;

/** Compose runtime-saveable's SaveableStateHolder copy: e shows content whose state is saved under key. */
public interface SaveableStateHolder {
    void e(Object key, hj0 content, Composer composer, int changed);
}
