package unnamed;

/** The actor whose events another actor's head follows, by name. */
public final class HeadTrack {
    public final String name;

    public HeadTrack(String name) {
        this.name = name;
    }
}
