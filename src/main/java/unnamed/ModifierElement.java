package unnamed;

import androidx.compose.ui.Modifier;

/**
 * An element of a Compose modifier chain as the copies write it: all tests the element, fold folds
 * it into the accumulated value.
 */
public interface ModifierElement extends Modifier.Element {
    boolean all(ActionHandler predicate);

    Object fold(BiHandler operation, Object initial);
}
