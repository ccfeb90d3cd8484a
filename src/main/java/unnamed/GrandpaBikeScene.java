package unnamed;

/** The grandpa takes the bike and rides it on the path behind the house (node 48). */
public final class GrandpaBikeScene extends PlaceScene {
    public GrandpaBikeScene() {
        super("grandpa_bike", 48, new Vector2(0.0f), "grandpa_bike");
    }
}
