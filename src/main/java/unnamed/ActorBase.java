package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** What an actor factory makes: a part of an actor's life bound to its landscape actor, if any. */
public class ActorBase {
    public LandscapeActor actor;

    public ActorBase() {
    }

    public ActorBase(LandscapeActor actor) {
        this.actor = actor;
    }
}
