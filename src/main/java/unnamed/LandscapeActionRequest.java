package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An action asked of a landscape from outside (set on its context as actionRequest): the landscape
 * runs it as one of its load tasks, so it takes no arguments; invoke() performs it.
 */
public final class LandscapeActionRequest implements Function0<Object> {
    public final Function0<?> action;

    public LandscapeActionRequest(Function0<?> action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
