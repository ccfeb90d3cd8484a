package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A point of a walking route on the ground (x, z). A doorway point follows its door: prepare()
 * takes the door's current place.
 */
public class RoutePoint {
    public float x;
    public float z;
    public LandscapeActor door;

    public RoutePoint(float x, float z) {
        this.x = x;
        this.z = z;
    }

    public void prepare() {
        if (door != null) {
            x = door.getWorldX();
            z = door.getWorldZ();
        }
    }
}
