package unnamed;

/** A measured child: its size, and its position once placed. */
public class PlacedItem {
    public int width;
    public int height;
    public int x;
    public int y;
}
