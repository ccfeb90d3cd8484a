package unnamed;

/** The animation a character plays between two gaits, and the speed it moves at meanwhile. */
public final class TransitionTrack {
    public final String name;
    public final float speed;

    public TransitionTrack(String name, float speed) {
        this.name = name;
        this.speed = speed;
    }
}
