package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The grandpa pulls a passenger (the grandma or the pig) on his sled at the far end of the meadow
 * (node 52): the passenger takes the seat (PartnerSledScriptAction 0), he pulls the sled (the
 * scene's clip) and goes home.
 */
public final class GrandpaSledScene extends WalkingActor {
    public final BowlObject passenger;
    /** The scene as the passenger's seat reads it: its actor, partner and sled (none apart). */
    public final TunnelOwner owner = new TunnelOwner();

    public GrandpaSledScene(BowlObject passenger) {
        super("grandpa_sled");
        this.passenger = passenger;
        owner.partner = passenger;
        owner.actor = this;
    }

    @Override
    public void startScene() {
        PlaceScene.goToPlace(this, 52, new Vector2(0.0f));
        Script.enqueueScript(this, new ActionStep(() -> new PartnerSledScriptAction(owner, 0).invoke(this)));
        ScriptArenaActor.queueCommand(this, id, 6);
        PlaceScene.goHome(this);
    }
}
