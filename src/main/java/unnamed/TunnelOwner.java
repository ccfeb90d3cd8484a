package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Grandpa's pulled-sled scene as PartnerSledScriptAction (the partner's seat) reads it: its actor, partner and sled. */
public class TunnelOwner extends Script {
    public BowlObject partner;
    public Object actor;
    public LandscapeActor sled;
    public boolean partnerFinished;

    public Object getActor() {
        return actor;
    }

    public LandscapeActor getSled() {
        return sled;
    }

    /** Cancels the scene (the cause is not kept). */
    public void cancel(Object cause) {
        cancel();
    }
}
