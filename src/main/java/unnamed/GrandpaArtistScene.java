package unnamed;

/** The grandpa paints at his easel; variant picks the picture (2 is the winter one). */
public final class GrandpaArtistScene extends ScriptArenaActor {
    public final int variant;

    public GrandpaArtistScene(int variant) {
        super("grandpa_artist");
        this.variant = variant;
    }
}
