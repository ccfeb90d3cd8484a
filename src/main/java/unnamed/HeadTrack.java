package unnamed;

/**
 * The actor a character follows with its head: named here and found in the arena by that name
 * (GaitActor.findActor), whose events the character then waits on.
 */
public final class HeadTrack {
    public final String name;

    public HeadTrack(String name) {
        this.name = name;
    }
}
