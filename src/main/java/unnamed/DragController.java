package unnamed;

/** What runs a draggable's drags (foundation's DraggableState.drag): the block at a priority, suspending. */
public interface DragController {
    Object run(InputPriority priority, DragRunner block, DragCallback continuation);
}
