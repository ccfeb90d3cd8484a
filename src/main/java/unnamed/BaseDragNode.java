package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Foundation's DragGestureNode as GestureHandler extends it: whether and along which axis it
 * drags, the interaction source, and the drag hooks a draggable fills in.
 */
public abstract class BaseDragNode extends ElementState {
    public ActionHandler canDrag;
    public boolean isEnabled;
    public DragAxis orientation;
    public InteractionHandler interactionSource;
    private CoroutineScope coroutineScope;

    public BaseDragNode(ActionHandler canDrag, boolean enabled, DragAxis orientation, InteractionHandler interactionSource) {
        this.canDrag = canDrag;
        this.isEnabled = enabled;
        this.orientation = orientation;
        this.interactionSource = interactionSource;
    }

    /** The scope the node's work is launched in (a Modifier.Node's coroutineScope), made on first use. */
    public CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.MainScope();
        }
        return coroutineScope;
    }

    public abstract boolean shouldIgnoreInput();

    /** Runs the drag block (its first argument); the second is the caller's continuation. */
    public abstract Object drag(DragCallback block, DragCallback continuation);

    public abstract void onDragStarted(long position);

    public abstract void onDragStopped(DragStopEvent event);
}
