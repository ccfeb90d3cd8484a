package unnamed;

/** The skeleton rising (SkeletonSetupAction kind 0): it plays nothing and is done at once. */
public final class SkeletonRiseScript extends Script {
    public final SkeletonScript owner;

    public SkeletonRiseScript(SkeletonScript owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        finish();
    }
}
