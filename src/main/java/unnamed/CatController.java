package unnamed;

/** The cat's action for a pose: takes the pose and ends. */
public final class CatController extends ControllerBase {
    public final PoseType pose;
    public final int kind;

    public CatController(PoseType pose, int kind) {
        this.pose = pose;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        done();
    }
}
