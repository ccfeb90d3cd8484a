package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** What a message names as its sender: something with an actor (a script: ScriptActorBase). */
public interface ActorRef {
    <T extends LandscapeActor> T getActor();
}
