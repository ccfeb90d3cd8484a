package unnamed;

import kotlin.Unit;

/** What a composable body returns: Kotlin's Unit. */
public final class NoResult {
    private NoResult() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
