package unnamed;

/**
 * A meeting point of the two sides of a DogScriptBase scene: the side that comes first waits
 * until the other side's matching SyncStep starts (the n-th of one side meets the n-th of the
 * other), then both go on.
 */
public class SyncStep extends ControllerBase {
    @Override
    public void onStart() {
        Script owner = getOwner();
        if (!(owner instanceof SceneSideScript) || !(((SceneSideScript) owner).scene instanceof DogScriptBase)) {
            done();
            return;
        }
        SceneSideScript side = (SceneSideScript) owner;
        ((DogScriptBase) side.scene).arrive(side.start, this);
    }

    @Override
    public String getName() {
        return "sync";
    }
}
