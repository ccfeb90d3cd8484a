package unnamed;

/** On a sunny day grandpa stands a moment at the door before he goes swimming. */
public final class SwimmingPrelude extends SpineAnimationAction {
    public final GrandpaSwimmingScene scene;

    public SwimmingPrelude(GrandpaSwimmingScene scene) {
        super("swimming/idle");
        this.scene = scene;
    }
}
