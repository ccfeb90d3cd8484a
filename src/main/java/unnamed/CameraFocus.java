package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** The actor the arena's camera follows; null when it follows none. */
public final class CameraFocus {
    public final CameraFocus model = this;
    public LandscapeActor cameraTarget;
}
