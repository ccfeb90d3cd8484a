package unnamed;

/**
 * A step of grandma's side of the swings: she plays the animation, and the swing she sits on (the
 * tree's objects, which hold her) plays swingAnimation with her (null: the same animation).
 */
public final class SwingAnimation extends AnimationCommand {
    public final SwingsGaitActivity scene;
    public String swingAnimation;

    public SwingAnimation(SwingsGaitActivity scene, String name) {
        super(name, 6);
        this.scene = scene;
    }

    @Override
    public void doStart() {
        super.doStart();
        String name = swingAnimation != null ? swingAnimation : getAnimations().get(0).toString();
        scene.location().setAnimation(0, name, false, false);
    }
}
