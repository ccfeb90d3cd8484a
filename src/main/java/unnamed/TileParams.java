package unnamed;

/** What a radar tile shows: its layer. */
public class TileParams {
    public String layer;
}
