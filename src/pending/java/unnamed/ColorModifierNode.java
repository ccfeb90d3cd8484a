package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The color state starts from DefaultValues.UNSET, and awaitChanges suspends on changes to that
 * state.
 */
public final class ColorModifierNode
implements ModifierElement, SuspendingElement {
    public final MutableValue color;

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
        return (Boolean) actionHandler.invoke(this);
    }

    @Override
    public final Object fold(Accumulator accumulator, Object object) {
        return accumulator.invoke(object, this);
    }

    @Override
    public final Object awaitChanges(ResumeCallback callback) {
        // Collects changes to color and hands the result to callback.
        return StateFlows.collect(new StateReader(color, 1), callback);
    }
}
