package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose's FocusOwnerImpl copy: f searches for the next focus in a direction from a rect
 * and hands the found target to onFound (null: no answer); i moves focus in a direction.
 */
public abstract class FocusOwnerImpl implements FocusOwner {
    public abstract Boolean f(int direction, ComposeRect previouslyFocusedRect, Function1 onFound);

    public abstract boolean i(int direction);
}
