package unnamed;

/** The grandpa plays football at the far end of the meadow (node 52). */
public final class GrandpaFootballScene extends PlaceScene {
    public GrandpaFootballScene() {
        super("grandpa_football", 52, new Vector2(0.0f), "grandpa_football");
    }
}
