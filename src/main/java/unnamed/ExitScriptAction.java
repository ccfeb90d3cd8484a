package unnamed;

/**
 * Last step of a scene: finishes the script that runs it.
 */
public final class ExitScriptAction extends ControllerBase {
    @Override
    public void onStart() {
        done();
        Script owner = getOwner();
        if (owner.running && !owner.finishing) {
            owner.finish();
        }
    }
}
