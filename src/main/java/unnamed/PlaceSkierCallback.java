package unnamed;

/**
 * The skier's run across the lane: done once the actor reaches x (driven by the scene's motion).
 */
public final class PlaceSkierCallback extends ControllerBase {
    public final GrandpaSkiScript script;
    public final float x;
    private float startX;

    public PlaceSkierCallback(GrandpaSkiScript script, float x) {
        this.script = script;
        this.x = x;
    }

    @Override
    public void onStart() {
        startX = script.getActor().getWorldX();
        script.getMotion().tick(script.getActor(), 0L);
    }

    @Override
    public void update(float delta) {
        float worldX = script.getActor().getWorldX();
        if (x >= startX ? worldX >= x : worldX <= x) {
            done();
        }
    }
}
