package unnamed;

/** The artist's walk: the grandpa carrying his easel plays "artist/walk". */
public final class ArtistWalkConfig extends Gait {
    public final AlignScript script;
    public final MovingActor walker;

    public ArtistWalkConfig(AlignScript script, MovingActor walker) {
        super("walk");
        this.script = script;
        this.walker = walker;
        this.animation = "artist/walk";
    }
}
