package unnamed;

import kotlin.jvm.functions.Function2;

/** The block a DragController runs for GestureHandler.drag: the drag's own block in the controller's drag scope. */
public final class DragRunner implements Function2 {
    public final GestureLambda block;

    public DragRunner(DragState state, GestureLambda block, Object completion) {
        this.block = block;
    }

    @Override
    public Object invoke(Object dragScope, Object continuation) {
        return block.invoke(dragScope, continuation);
    }
}
