package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Script of an actor that follows a leader; a null leader leaves it on its own.
 */
public class FollowScript extends Script {
    public LandscapeActor leader;

    public FollowScript() {
    }

    /** Follows the actor of the given scene. */
    public FollowScript(ScriptArenaActor scene) {
        leader = scene.getActor();
    }

    public LandscapeActor leader() {
        return leader;
    }

    /** The actor that follows (the one the script is bound to). */
    public LandscapeActor follower() {
        return context;
    }

    public LandscapeHost currentLandscape() {
        return context.getLandscape();
    }

    public void bind(LandscapeActor actor) {
        this.context = actor;
    }
}
