package unnamed;

/** Holds the map tile a request is for. */
public class TileHolder {
    public Tile tile;

    /** A map tile by its column, row and zoom. */
    public static class Tile {
        public int x;
        public int y;
        public int z;
    }
}
