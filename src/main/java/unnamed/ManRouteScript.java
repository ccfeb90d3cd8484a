package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Takes a man along a route: the head of path is reached through a DoorwayScript, then the man
 * stands on that point and the route goes on with the next one; done when the path is used up.
 */
public class ManRouteScript extends Script {
    public final LandscapeActor man;
    public final ArrayList path = new ArrayList();

    public ManRouteScript(LandscapeActor man) {
        this.man = man;
    }

    @Override
    public void onStart() {
        nextStep();
    }

    public void nextStep() {
        if (path.isEmpty()) {
            finish();
            return;
        }
        DoorwayScript doorway = new DoorwayScript(man, (RoutePoint) path.get(0));
        doorway.finishListeners.add(new EventRouter(this, 28));
        runSubScript(doorway, null);
    }
}
