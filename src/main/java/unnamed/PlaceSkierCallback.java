package unnamed;

/**
 * The skier's run across the lane: done once the actor reaches x (driven by the scene's motion).
 * The scene gives the run its speed from the slope, without a sign: the run points it at x, and
 * the skier faces that way.
 */
public final class PlaceSkierCallback extends PoseAction {
    public final GrandpaSkiScript script;
    public final float x;
    private float startX;

    public PlaceSkierCallback(GrandpaSkiScript script, float x) {
        this.script = script;
        this.x = x;
    }

    @Override
    public void doStart() {
        startX = script.getActor().getWorldX();
        float[] velocity = script.getMotion().velocity.data;
        if (x != startX && (x > startX) != (velocity[0] > 0.0f)) {
            velocity[0] = -velocity[0];
        }
        if (x != startX) {
            script.getActor().setDirection(x < startX ? 1 : 2);
        }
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
