package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The grandma of the village: carries things in her hands, prepares before garden work, and has a character ("skater", ...) and state ("swim", ...).
 */
public class GrandmaActor extends HandCarrierActor {
    public boolean prepared;
    public String character;
    public String state;
    /** True while she is busy in a scene (milking) and takes no other. */
    public boolean busy;

    public GrandmaActor(VillageArena arena) {
        super(arena);
        setName("grandma");
        resourceDir = "grandpa";
        atlasName = "grandpa";
        skeletonNames = new String[]{"grandma.skel"};
        setScale(0.78124994F);
        // She is the grandpa's partner in their pair scenes (the arena makes him first).
        if (arena.grandpa != null) {
            arena.grandpa.partner = this;
        }
    }

    /** Her milking scene (ArenaActionHandler kind 2 stores it). */
    public MilkCowScene milkScene;

    /** The cow she milks and its yard: the arena's. */
    public final Sprite getCow() {
        return arena.getCow();
    }

    public final GrandmaYard getYard() {
        return new GrandmaYard(arena);
    }

    public final void stopActions() {
        cancelScript();
    }

    /** Cancels her running scene of that activity (the milking's). */
    public final void cancelActivity(String name) {
        if ("activity_milking".equals(name) && milkScene != null && milkScene.running) {
            milkScene.cancel();
        }
    }

    public final void prepare() {
        prepared = true;
    }

    public final void setCharacter(String character) {
        this.character = character;
        setSkinName(character);
    }

    public final void setState(String state) {
        this.state = state;
    }

    /** Starts her in the arena: she lives at home. */
    public final void launch() {
        prepared = false;
        runScript(new HomeLifeScript(this, 0L));
    }

    /**
     * Starts her over (the "grandma" landscape action): her scene is dropped and her life at home
     * begins again from behind the door, so she comes out of the house at once.
     */
    @Override
    public void restart() {
        super.restart();
        if (this == arena.grandma) {
            runScript(new HomeLifeScript(this, 0L));
        }
    }

    /** A scene of hers that ended by itself: her life at home goes on. */
    @Override
    public void doScriptFinish(Script script) {
        if (this == arena.grandma && getScript() == null) {
            runScript(new HomeLifeScript(this, HomeLifeScript.nextRestMs()));
        }
    }
}
