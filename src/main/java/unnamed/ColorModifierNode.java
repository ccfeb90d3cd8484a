/*
 * Modifier element that holds a Compose MutableState, initially a SizeConstraints built from
 * DefaultValues.UNSET. awaitChanges suspends while collecting that state through a StateReader.
 * then, all and fold give the standard chaining and folding of a single-element modifier.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;

public final class ColorModifierNode
implements ModifierElement, SuspendingElement {
    public final MutableState color;

    public ColorModifierNode() {
        long l2 = DefaultValues.UNSET;
        this.color = LangUtils.stateOf(new SizeConstraints(l2));
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return ModifierUtils.chain(this, modifier);
    }

    @Override
    public final boolean all(ActionHandler actionHandler) {
        // A single element, so the handler's answer for this element is the whole result.
        return (Boolean) actionHandler.invoke(this);
    }

    @Override
    public final Object fold(BiHandler accumulator, Object object) {
        return accumulator.invoke(object, this);
    }

    @Override
    public final Object awaitChanges(Continuation callback) {
        return StateFlows.collect(new StateReader(color, 1), callback);
    }
}
