package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** House lights (windows, a door) of a HouseActor that go on and off together by one schedule. */
public final class LightGroup {
    public final BowlObject actor;
    public final LightSchedule schedule = new LightSchedule();
    public final ArrayList<TwoPartSkin> lights = new ArrayList<>();

    public LightGroup(BowlObject actor) {
        this.actor = actor;
    }
}
