package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Script of an actor that follows a leader; a null leader leaves it on its own.
 */
public class FollowScript extends Script {
    public LandscapeActor leader;

    public void bind(LandscapeActor actor) {
        this.context = actor;
    }
}
