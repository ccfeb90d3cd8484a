package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A plain actor of the village arena (the cow): a spine skeleton with no behaviour of its own. */
public class Sprite extends BowlObject {
    /** The cow's moos. */
    public static final String[] sounds = {"village/cow_moo_1", "village/cow_moo_2", "village/cow_moo_3"};

    public Sprite(VillageArena arena) {
        super(arena);
        // Its guide finds the cow by this name (CowWanderActivity.next).
        setName("cow");
    }

    /** What runs when the cow arrives at its milking place (ArenaActionHandler kind 1 sets it). */
    public ActionHandler onArrival;

    public final void setOnArrival(ActionHandler handler) {
        this.onArrival = handler;
    }

    public final void setFloorY(float y) {
        setWorldY(y);
    }

    public final float getBaseX() {
        return getWorldX();
    }

    public final void updatePose() {
        updateProjection();
    }

    /** Stops what its activity does now (the activity's child), as GrandmaMilkTask does. */
    public final void stopActions() {
        Script script = getScript();
        if (script != null && script.subScript != null) {
            script.subScript.cancel();
        }
    }

    /** Its activity takes the request (CowWanderActivity accepts "activity_milking"). */
    public final boolean beginActivity(String name) {
        Script script = getScript();
        return script instanceof ScriptArenaActor && ((ScriptArenaActor) script).handleCommand(name) == EventResult.ACCEPT;
    }

    /** The village cow goes back to its wander life once a scene of its own has ended. */
    @Override
    public void doScriptFinish(Script script) {
        if (this == arena.cow && getScript() == null) {
            runScript(new CowCallback(this, 2));
        }
    }
}
