package unnamed;

/** One stretch of the walk round the house: a walk animation between two angles; back: he walks away from the viewer. */
public final class WalkSegment extends SpineAnimationAction {
    public final GrandpaScenario scene;
    public final boolean back;

    public WalkSegment(GrandpaScenario scene, String animation, boolean back) {
        super(animation);
        this.scene = scene;
        this.back = back;
    }
}
