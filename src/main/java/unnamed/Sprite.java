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

    /** The village cow goes back to its wander life once a scene of its own has ended. */
    @Override
    public void doScriptFinish(Script script) {
        if (this == arena.cow && getScript() == null) {
            runScript(new CowCallback(this, 2));
        }
    }
}
