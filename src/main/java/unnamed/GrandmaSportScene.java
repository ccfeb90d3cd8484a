package unnamed;

/** The grandma goes for a sport run to the far end of the meadow (node 52) and plays the run's clip there. */
public final class GrandmaSportScene extends PlaceScene {
    public GrandmaSportScene() {
        super("grandma_sport_run", 52, new Vector2(0.0f), "sport_run");
    }
}
