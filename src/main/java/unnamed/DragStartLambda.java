package unnamed;

import kotlin.jvm.functions.Function2;

/** GestureHandler's drag start, launched: its start handler called with the start position (an Offset). */
public final class DragStartLambda implements Function2 {
    public final GestureHandler handler;
    public final long position;

    public DragStartLambda(GestureHandler handler, long position, Object completion) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return handler.startFilter.invoke(scope, new Offset(position), continuation);
    }
}
