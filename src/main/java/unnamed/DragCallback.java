package unnamed;

/** A drag's block, or the continuation a drag resumes (GestureHandler.drag takes both under this name). */
public interface DragCallback {
}
