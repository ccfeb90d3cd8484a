package unnamed;

/** The grandpa chases a butterfly with his net on the meadow (node 46). */
public final class GrandpaButterflyScene extends PlaceScene {
    public GrandpaButterflyScene() {
        super("grandpa_butterfly", 46, new Vector2(0.0f), "grandpa_butterfly");
    }
}
