package unnamed;

import androidx.compose.runtime.Composer;

/** (ad4) Compose runtime-saveable's SaveableStateHolder copy: e shows content whose state is saved under key. */
public interface ad4 {
    void e(Object key, hj0 content, Composer composer, int changed);
}
