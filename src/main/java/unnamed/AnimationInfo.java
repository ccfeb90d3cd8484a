package unnamed;

/**
 * Names an animation an actor is to play next.
 */
public final class AnimationInfo {
    public final String name;

    public AnimationInfo(String name) {
        this.name = name;
    }
}
