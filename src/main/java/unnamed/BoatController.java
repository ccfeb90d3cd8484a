package unnamed;

/** Steers a boat by the pointer. */
public interface BoatController {
    void handlePointer(StageMotionEvent event);
}
