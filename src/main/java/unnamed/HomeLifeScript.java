package unnamed;

import java.util.ArrayList;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The life of a grandparent (grandpa or grandma), who lives in the house: after a rest, one at
 * home (hidden) comes out through the door, and goes on with one of his or her scenes that the AI
 * may start now (isAiSupported: season, weather...), picked at random (none: another rest). The
 * scene becomes the actor's script; when it ends the actor comes back to this life.
 */
public final class HomeLifeScript extends ActorLifeScript {
    public final HandCarrierActor actor;
    public final long restMs;
    public long restedMs;

    public HomeLifeScript(HandCarrierActor actor, long restMs) {
        this.actor = actor;
        this.restMs = restMs;
        this.id = "home_life";
    }

    /** The log names the life that takes the actor ("script state", as a scene's). */
    @Override
    public void onStart() {
        MpLoggerKt.p("script state, actor=" + actor.getName() + ", scripts=" + id);
    }

    /** A rest between two scenes: 10 to 30 s (GUESS). */
    public static long nextRestMs() {
        return 10_000L + GameGlobals.random.nextInt(20_000);
    }

    /**
     * The scenes of the actor (grandpa's, else grandma's) that the season allows: those whose
     * landscape action (scythe, spade, autumn_leaves, watering_can) SeasonActionsManager leaves available.
     */
    public ArrayList<ScriptArenaActor> scenes() {
        ArrayList<ScriptArenaActor> scenes = new ArrayList<>();
        if (actor instanceof MovingActor) {
            addInSeason(scenes, "scythe", new GrandpaMowScene());
            addInSeason(scenes, "spade", new DiggingScene());
        } else {
            addInSeason(scenes, "autumn_leaves", new GrandmaGardenScript(0));
            addInSeason(scenes, "watering_can", new GrandmaGardenScript(1));
        }
        return scenes;
    }

    private void addInSeason(ArrayList<ScriptArenaActor> scenes, String actionId, ScriptArenaActor scene) {
        for (yo.lib.mp.model.landscape.ui.LandscapeActionCategory category : actor.arena.getLandscape().getLandscape().getManifest().getRequireActions().getCategories()) {
            for (yo.lib.mp.model.landscape.ui.LandscapeAction action : category.getActions()) {
                if (action.getId().equals(actionId) && !action.isAvailable()) {
                    return;
                }
            }
        }
        scenes.add(scene);
    }

    @Override
    public BowlObject lifeActor() {
        return actor;
    }

    /** The day starts at home: behind the door (hidden), at the doorstep. */
    @Override
    public void place(BowlObject actor) {
        actor.setLocation(ArenaKind.GRASS);
        actor.setWorldPositionXZ(actor.arena.landscapeHelper.navMesh.getNode(2).position);
        actor.setVisible(false);
    }

    @Override
    public Script createActivity() {
        ArrayList<ScriptArenaActor> supported = new ArrayList<>();
        for (ScriptArenaActor scene : scenes()) {
            scene.actor = actor;
            if (scene.isAiSupported()) {
                supported.add(scene);
            }
        }
        if (supported.isEmpty()) {
            return new HomeLifeScript(actor, nextRestMs());
        }
        ScriptArenaActor scene = supported.get(GameGlobals.random.nextInt(supported.size()));
        scene.actor = null;
        return scene;
    }

    @Override
    public void onUpdate(long dt) {
        restedMs += dt;
        if (dt <= 0L || !actor.ready || restedMs < restMs || !getRuntime().queue.isEmpty() || getRuntime().current != null) {
            return;
        }
        if (!actor.spawned) {
            place(actor);
            actor.setSpawned(true);
        }
        if (!actor.isVisible()) {
            Script.enqueueScript(this, new ComeOut());
            return;
        }
        super.onUpdate(dt);
    }

    /** The actor comes out through the house door ("home_out", the door "open_home_out" GUESSED). */
    public final class ComeOut extends PoseAction {
        @Override
        public void doStart() {
            HandCarrierActor actor = HomeLifeScript.this.actor;
            actor.setWorldPositionXZ(actor.arena.landscapeHelper.navMesh.getNode(2).position);
            actor.setVisible(true);
            GaitActor.playAnimationOnTrack(actor, 0, "home_out", false, false, 0.0f, 0.0f, 248);
            VillageDoor door = actor.arena.getHouse().door;
            door.playAnimation(1.0f, "open_home_out", false);
            door.playAnimation(1.0f, "idle", true);
        }

        @Override
        public void doTick(float timeProgressMs) {
            SpineTrackEntry entry = HomeLifeScript.this.actor.tracks[0];
            if (entry == null || entry.isComplete()) {
                finish();
            }
        }
    }
}
