package unnamed;

/** The grandma goes skiing at the far end of the meadow (node 52), with the ski clips of the grandpa's skiing. */
public final class GrandmaSkiScript extends PlaceScene {
    public GrandmaSkiScript() {
        super("grandma_ski", 52, new Vector2(0.0f), "ski/push2", "ski/walk2", "ski/walk");
    }
}
