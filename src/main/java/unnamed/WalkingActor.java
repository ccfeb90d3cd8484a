package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * A scene whose actor moves along x by a played clip (MoonwalkAction): the clip's track entry and
 * the world position (x, z) the move started from.
 */
public abstract class WalkingActor extends BaseSceneItem {
    public SpineTrackEntry trackMoonwalk;
    public Vector2 startPosition;

    public WalkingActor(String id) {
        super(id);
    }

    /** The direction its actor faces. */
    public int getDirection() {
        return getActor().getDirection();
    }

    /** The actor's transform: a copy of its world position (x, y, z). */
    public Transform getTransform() {
        return new Transform(new Vec3(getActor().getWorldX(), 0.0f, getActor().getWorldZ()));
    }

    /** An actor's place in the world. */
    public static final class Transform {
        public final Vec3 position;

        public Transform(Vec3 position) {
            this.position = position;
        }
    }
}
