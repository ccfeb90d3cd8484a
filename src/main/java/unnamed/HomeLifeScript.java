package unnamed;

import java.util.ArrayList;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The life of a grandparent (grandpa or grandma), who lives in the house: after a rest, one at
 * home (hidden) picks one of his or her scenes that the AI may start now (isAiSupported: season,
 * weather...), at random by weight (getWeight), comes out through the door for it and goes on with
 * it (none: stays in for another rest). The scene becomes the actor's script; when it ends the
 * actor comes back to this life.
 */
public final class HomeLifeScript extends ActorLifeScript {
    public final HandCarrierActor actor;
    public final long restMs;
    public long restedMs;
    /** The scene picked at home, run once he is out. */
    public Script next;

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
     * landscape action (scythe, spade, autumn_leaves, watering_can) SeasonActionsManager leaves
     * available, and grandpa's scenes with a rule of their own (the snowman, winter fishing, the
     * workouts) and his mini scenes.
     */
    public ArrayList<ScriptArenaActor> scenes() {
        ArrayList<ScriptArenaActor> scenes = new ArrayList<>();
        if (actor instanceof MovingActor) {
            addInSeason(scenes, "scythe", new GrandpaMowScene());
            addInSeason(scenes, "spade", new DiggingScene());
            scenes.add(new GrandpaScenario(0));
            scenes.add(new FishingWinterScene());
            scenes.add(new GrandpaWorkoutScene(0));
            scenes.add(new GrandpaWorkoutScene(1));
            for (int variant = 0; variant < 6; variant++) {
                scenes.add(new GrandpaSingleAction(variant));
            }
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

    /** Whether the scene starts out of doors: not another rest, the snowman or a mini scene (those start at home, hidden). */
    public static boolean startsOutside(Script scene) {
        return !(scene instanceof HomeLifeScript || scene instanceof GrandpaScenario && ((GrandpaScenario) scene).variant == 0
            || scene instanceof GrandpaSingleAction);
    }

    /** A scene handed to the actor at home (a landscape action): the next one, at once. */
    public void takeUp(Script scene) {
        next = scene;
        restedMs = restMs;
    }

    private static float weight(ScriptArenaActor scene) {
        return scene instanceof BaseSceneItem ? ((BaseSceneItem) scene).getWeight() : 1.0f;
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
        if (next != null) {
            Script scene = next;
            next = null;
            return scene;
        }
        ArrayList<ScriptArenaActor> supported = new ArrayList<>();
        float total = 0.0f;
        for (ScriptArenaActor scene : scenes()) {
            scene.actor = actor;
            if (scene.isAiSupported() && weight(scene) > 0.0f) {
                supported.add(scene);
                total += weight(scene);
            }
        }
        if (supported.isEmpty()) {
            return new HomeLifeScript(actor, nextRestMs());
        }
        float pick = GameGlobals.random.nextFloat() * total;
        ScriptArenaActor scene = supported.get(supported.size() - 1);
        for (ScriptArenaActor candidate : supported) {
            pick -= weight(candidate);
            if (pick < 0.0f) {
                scene = candidate;
                break;
            }
        }
        scene.actor = null;
        return scene;
    }

    @Override
    public void onUpdate(long dt) {
        restedMs += dt;
        if (dt <= 0L || !actor.ready || restedMs < restMs || !getRuntime().queue.isEmpty() || getRuntime().current != null) {
            return;
        }
        if (actor.isDisposed()) {
            finish();
            return;
        }
        if (!actor.spawned) {
            place(actor);
            actor.setSpawned(true);
        }
        // He picks first. For a scene that starts outside he comes out (out already, goes on with it
        // there); the snowman (GrandpaScenario 0) and the mini scenes start at home, hidden at the
        // doorstep, and come out themselves. None, he stays in. Out of doors, he goes back in for
        // any of these, and the one picked plays once he is in.
        if (next == null) {
            next = createActivity();
        }
        boolean outside = startsOutside(next);
        if (outside && !actor.isVisible()) {
            Script.enqueueScript(this, new ThroughDoor(true));
            return;
        }
        if (!outside && actor.isVisible()) {
            Vector2 door = actor.arena.landscapeHelper.navMesh.getNode(2).position;
            if (actor.getWorldPositionXZ().sub(door).length() < 30.0f) {
                Script.enqueueScript(this, new ThroughDoor(false));
            } else {
                Script scene = next;
                actor.runScript(new PlaceScene("home_in", 2, new Vector2(0.0f))).onFinish.addOnce((ActionHandler) home -> actor.runScript(scene));
            }
            return;
        }
        super.onUpdate(dt);
        // The log names the scene the life hands the actor to ("script state").
        if (actor.getScript() instanceof ScriptArenaActor) {
            ((ScriptArenaActor) actor.getScript()).logState();
        }
    }

    /**
     * The actor comes out through the house door ("home_out", the door "open_home_out" GUESSED), or
     * goes in ("home_in", "open_home_in") and is at home (hidden).
     */
    public final class ThroughDoor extends PoseAction {
        public final boolean out;

        public ThroughDoor(boolean out) {
            this.out = out;
        }

        @Override
        public void doStart() {
            HandCarrierActor actor = HomeLifeScript.this.actor;
            if (out) {
                actor.setWorldPositionXZ(actor.arena.landscapeHelper.navMesh.getNode(2).position);
                actor.setVisible(true);
            }
            GaitActor.playAnimationOnTrack(actor, 0, out ? "home_out" : "home_in", false, false, 0.0f, 0.0f, 248);
            VillageDoor door = actor.arena.getHouse().door;
            door.playAnimation(1.0f, out ? "open_home_out" : "open_home_in", false);
            door.playAnimation(1.0f, "idle", true);
        }

        @Override
        public void doTick(float timeProgressMs) {
            SpineTrackEntry entry = HomeLifeScript.this.actor.tracks[0];
            if (entry == null || entry.isComplete()) {
                HomeLifeScript.this.actor.setVisible(out);
                finish();
            }
        }
    }
}
