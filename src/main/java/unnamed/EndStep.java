package unnamed;

/**
 * Last step of a queue: finishes the owner script.
 */
public final class EndStep extends ControllerBase {
    @Override
    public void onStart() {
        Script owner = getOwner();
        done();
        if (owner.running) {
            owner.finish();
        }
    }
}
