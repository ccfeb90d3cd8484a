package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals current where a node is made (runtime's CompositionLocalMap). */
public interface LocalValues extends CompositionLocalMap {
}
