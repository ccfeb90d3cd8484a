package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The default drag start and stop handlers, which do nothing (GestureHandler launches nothing for them). */
public final class DragDefaults {
    private DragDefaults() {
    }

    public static final Function3 noOpStart = (scope, position, continuation) -> Unit.INSTANCE;

    public static final Function3 noOpStop = (scope, velocity, continuation) -> Unit.INSTANCE;
}
