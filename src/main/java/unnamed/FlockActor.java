package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * An actor that comes in a flock: each new one follows the flock's pending leader.
 */
public class FlockActor extends LandscapeActor {
    public FlockActor(LandscapeView landscapeView, DisplayObject content) {
        super(landscapeView, content);
    }
}
