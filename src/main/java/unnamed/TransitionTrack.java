package unnamed;

/** The animation a character plays between two gaits, and the speed it moves at meanwhile. */
public final class TransitionTrack {
    public final String name;
    public final float speed;
    /** The clip's name (ArenaAction), and how far the actor has moved along when it ends. */
    public final String animationName;
    public float deltaX;

    public TransitionTrack(String name, float speed) {
        this.name = name;
        this.speed = speed;
        this.animationName = name;
    }
}
