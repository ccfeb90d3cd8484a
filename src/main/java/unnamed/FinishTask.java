/*
 * Any kind other than 1, including unlisted values, is labelled "finish". Only kind 0 acts on its
 * owner when started; every other kind simply completes itself.
 */
package unnamed;

/**
 * Task whose name and start action depend on its kind: kind 0 is "finish", kind 1 is "empty".
 */
public class FinishTask extends ControllerBase {
    public final String label;
    public final int stateKind;

    public FinishTask(int stateKind) {
        // Kind 1 gives "empty"; 0 and any other value fall to "finish".
        switch (stateKind) {
            case 1: {
                label = "empty";
                break;
            }
            default: {
                label = "finish";
                break;
            }
        }
        this.stateKind = stateKind;
    }

    @Override
    public String getName() {
        // Both branches return the label chosen in the constructor.
        switch (stateKind) {
            case 0: {
                return label;
            }
            default: {
                return label;
            }
        }
    }

    @Override
    public void onStart() {
        switch (stateKind) {
            case 0: {
                // The queue is cleared even when the owner is not started or is already finishing;
                // finish() is only called on a started owner that is not yet finishing.
                getOwner().getQueue().clear();
                if (getOwner().started && !getOwner().finishing) {
                    getOwner().finish();
                }
                break;
            }
            default: {
                // Any kind other than 0 ends at once without touching the owner.
                done();
                break;
            }
        }
    }

}
