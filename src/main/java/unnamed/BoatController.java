package unnamed;

/** Steers a boat by the pointer. */
public interface BoatController {
    void handlePointer(MotionEvent2 event);
}
