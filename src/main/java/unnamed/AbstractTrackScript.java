/*
 * Actor base built on a LandscapeActor that adds a public Spine skeleton field for subclasses.
 */
package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public abstract class AbstractTrackScript extends ActorBase {
    public rs.lib.mp.spine.SpineSkeleton skeleton;

    public AbstractTrackScript(LandscapeActor physicsActor) {
        super(physicsActor);
    }
}
