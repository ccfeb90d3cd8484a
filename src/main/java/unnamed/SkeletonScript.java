package unnamed;

/** The skeleton's scene (SkeletonSetupAction): the skeleton, and a signal that tells whether the scene is still active. */
public class SkeletonScript extends BaseSceneItem {
    public PartnerActor skeleton;
    public final BooleanSignal activeSignal = new BooleanSignal(false);

    public SkeletonScript() {
        super("skeleton");
    }
}
