package unnamed;

/** Plays an animation on the named spine child of a container. */
public final class AnimationHelper {
    public static void playOnChild(DisplayContainer root, String name, String animation, float speed) {
        for (Object child : root.getChildren()) {
            if (child instanceof GaitActor && name.equals(((GaitActor) child).getName())) {
                GaitActor.playAnimation((GaitActor) child, animation);
            }
        }
    }
}
