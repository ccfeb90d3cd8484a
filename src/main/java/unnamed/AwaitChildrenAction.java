package unnamed;

/** Queue step that is done once the owner's running child script has finished. */
public final class AwaitChildrenAction extends ControllerBase {
    @Override
    public void onStart() {
        Script child = getOwner().subScript;
        if (child == null || !child.running) {
            done();
            return;
        }
        child.onFinish.addOnce((ActionHandler) e -> {
            done();
            return kotlin.Unit.INSTANCE;
        });
    }
}
