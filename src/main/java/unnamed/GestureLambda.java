package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * GestureHandler's suspending blocks. Kind 17: the drag block run in the scope it is given
 * (first: the block, second: the handler); kind 18: the stop handler called with the stop's
 * velocity (first: the handler, second: the stop event).
 */
public final class GestureLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public GestureLambda(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 17) {
            return ((Function2) first).invoke(scope, continuation);
        }
        GestureHandler handler = (GestureHandler) first;
        return handler.dragFilter.invoke(scope, ((DragStopEvent) second).velocity, continuation);
    }
}
