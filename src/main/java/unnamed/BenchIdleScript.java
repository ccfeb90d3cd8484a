package unnamed;

/**
 * The bench idle script: its "bench/idle" asks the arena for company (interaction_request). The
 * grandma's for the grandpa's Mona Lisa (ArenaScriptAction 27) sits beside his easel by the house
 * (node 7) with it, then goes home.
 */
public class BenchIdleScript extends FeedingScript {
    public BenchIdleScript(String id) {
        super(id);
    }

    @Override
    public void onBegin() {
        PlaceScene.goToPlace(this, 7, new Vector2(60.0f, 0.0f));
        Script.enqueueScript(this, new AnimationAction(this, "bench/idle"));
        PlaceScene.goHome(this);
    }
}
