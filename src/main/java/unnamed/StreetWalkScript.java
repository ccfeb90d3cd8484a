package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * An actor walking along a street lane at its own velocity until it leaves the view on
 * exitDirection's side (1 left, 2 right; 0: the way it faces); then it has exited.
 */
public final class StreetWalkScript extends Script {
    public final Object walker;
    public final Object lane;
    public int exitDirection;

    public StreetWalkScript(Object walker, Object lane) {
        this.walker = walker;
        this.lane = lane;
    }

    @Override
    public void onUpdate(long dt) {
        LandscapeActor actor = (LandscapeActor) walker;
        actor.tick(dt);
        int side = exitDirection != 0 ? exitDirection : actor.getDirection();
        float half = actor.getWidth() / 2.0f;
        boolean out = side == 1 ? actor.getX() + half < 0.0f : actor.getX() - half > actor.landscapeView.width;
        if (out) {
            finish();
            actor.exited();
        }
    }
}
