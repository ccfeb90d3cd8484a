package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Preconditions under the name AnimationStateTask calls it by.
 */
public abstract class LangUtils extends Preconditions {
    /** Compose's mutableStateOf with the structural equality policy. */
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
