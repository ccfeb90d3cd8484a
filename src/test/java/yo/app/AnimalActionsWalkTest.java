package yo.app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.DisplayObject;
import unnamed.Script;
import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Every action of the animals' and visitors' categories, picked from the landscape-action list as
 * the start picks it (New York, whose weather is dry), plays its scene, and within a minute of scene
 * time each actor the scene took has its own life back (a visitor has ended its visit).
 */
@RunWith(RobolectricTestRunner.class)
public class AnimalActionsWalkTest {
    static final List<String> CATEGORIES = Arrays.asList("cat", "dog", "pig", "cow", "horse", "house", "guests", "ufo");
    /** The visitors a scene of these categories brings, by their names on the stage. */
    static final List<String> VISITORS = Arrays.asList("mouse", "bug",
        "sparrow", "nuthatch", "tit", "bullfinch", "pigeon", "crow", "magpie", "stork", "nest_stork", "butterfly",
        "dragonfly", "lohness", "merman", "tractor", "bunny", "dragon", "witch", "santa", "ufo", "alien");

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void everyActionHandsItsActorsBackWithinAMinute() throws Exception {
        List<String> faults = new ArrayList<>();
        for (String date : new String[]{"2025-07-15", "2025-01-15"}) {
            yo.server.WeatherServer.start();
            // At noon, so that the walk does not depend on the hour it runs (the animals' nights, the pig's trips).
            Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "5128581").putExtra("date", date).putExtra("time", "12:00");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
            for (String action : actions(activity)) {
                String fault = walk(activity, action);
                System.out.println(date + " " + action + ": " + (fault == null ? "back" : fault));
                if (fault != null) {
                    faults.add(date + " " + action + ": " + fault);
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The list's actions of the categories, as "category/id", in the list's order. */
    static List<String> actions(MainActivity activity) throws Exception {
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        List<String> actions = new ArrayList<>();
        String category = null;
        for (DisplayObject child : activity.actionsMenu.list.getChildren()) {
            String name = child.getName();
            if (name != null && name.startsWith("category:")) {
                category = CATEGORIES.contains(name.substring(9)) ? name.substring(9) : null;
            } else if (category != null) {
                actions.add(category + "/" + name);
            }
        }
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        return actions;
    }

    /**
     * Picks the action and runs frames until every script it put on an actor has ended and each
     * animal it took is back in its life (at most a minute); the fault, or null.
     */
    static String walk(MainActivity activity, String action) throws Exception {
        unnamed.VillageArena arena = AnimalScenesTest.arena(activity);
        Map<LandscapeActor, Script> before = new IdentityHashMap<>();
        for (LandscapeActor actor : actors(activity)) {
            before.put(actor, actor.getScript());
        }
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        unnamed.LayoutControl label = AnimalScenesTest.label(activity, action);
        // The tap as the start's: the label's middle, through the stage's motion queue.
        unnamed.Vector2 point = label.localToGlobal(new unnamed.Vector2(label.width / 2, label.height / 2));
        activity.stage.queueMotion(new unnamed.StageMotionEvent(unnamed.StageMotionEvent.ACTION_DOWN, point.values[0], point.values[1]));
        activity.stage.queueMotion(new unnamed.StageMotionEvent(unnamed.StageMotionEvent.ACTION_UP, point.values[0], point.values[1]));
        Map<LandscapeActor, Script> scenes = new LinkedHashMap<>();
        Map<LandscapeActor, List<String>> clips = new LinkedHashMap<>();
        List<LandscapeActor> waiting = new ArrayList<>();
        for (int ms = 0; ms <= LONGER.getOrDefault(action, 60_000); ms += 250) {
            MainScreenTest.run(250);
            for (LandscapeActor actor : actors(activity)) {
                Script script = actor.getScript();
                // Grandpa's and the tractor's own lives change their scripts: only the bench scene (pig_chase's)
                // and the rider's drive are their parts here.
                String only = OTHERS.get(actor.getName());
                boolean taken = only == null || script != null && only.equals(script.id);
                if (taken && script != null && script != before.get(actor) && !scenes.containsKey(actor) && !isLife(actor, script)) {
                    scenes.put(actor, script);
                    clips.put(actor, new ArrayList<>());
                }
                String clip = actor instanceof BowlObject ? ((BowlObject) actor).getAnimationName() : null;
                if (clips.containsKey(actor) && clip != null && !clips.get(actor).contains(clip)) {
                    clips.get(actor).add(clip);
                }
            }
            waiting.clear();
            for (Map.Entry<LandscapeActor, Script> scene : scenes.entrySet()) {
                LandscapeActor actor = scene.getKey();
                boolean animal = LIVES.containsKey(actor.getName()) && !actor.isDisposed();
                // A visitor that has flown out of the view has left, its flight's end or not.
                boolean left = !animal && actor instanceof BowlObject && !inView((BowlObject) actor);
                if (!left && scene.getValue().running || animal && !isLife(actor, actor.getScript())) {
                    waiting.add(actor);
                }
            }
            if (!scenes.isEmpty() && waiting.isEmpty()) {
                System.out.println("  back after " + (ms + 250) + " ms");
                break;
            }
        }
        StringBuilder played = new StringBuilder();
        for (Map.Entry<LandscapeActor, List<String>> entry : clips.entrySet()) {
            played.append(' ').append(entry.getKey().getName()).append('(').append(scenes.get(entry.getKey()).id).append("): ").append(entry.getValue());
        }
        System.out.println("  played" + played);
        if (waiting.isEmpty()) {
            return null;
        }
        StringBuilder fault = new StringBuilder("not back within a minute:");
        for (LandscapeActor actor : waiting) {
            fault.append(' ').append(actor.getName()).append('=').append(actor.getScript() == null ? null : actor.getScript().getLeafScript().dumpTree("/"));
        }
        return fault.toString();
    }

    static final Map<String, String> OTHERS = Map.of("grandpa", "grandpa_bench", "tractor", "rider");

    /**
     * Scenes whose own steps may run longer: the puddle's fun (pig_puddle and pig_bath alike) draws its parts at random and
     * walks the pig there from wherever it is; the football walks the pig from wherever it is to its path's end (x 250), over
     * a minute from the far right of its meadow (x 2600).
     */
    static final Map<String, Integer> LONGER = Map.of("pig/pig_puddle", 120_000, "pig/pig_bath", 120_000, "pig/football", 120_000);

    /** Within the view's edges at the actor's depth. */
    static boolean inView(BowlObject actor) {
        float x = actor.getWorldX();
        return x >= BowlObject.edgeX(actor, 2, 0) && x <= BowlObject.edgeX(actor, 1, 0);
    }

    /** The animals' own lives, by the ids in their script chains ("|" between two; the pig's trips are its own). */
    static final Map<String, String> LIVES = Map.of("cat", "cat_idle", "dog", "ScriptKennelLife", "pig", "pig_wander|pig_route",
        "cow", "cow_wander", "horse", "horse_wander",
        // The insects' own flight (the visitor butterfly and firefly join the village's).
        "butterfly", "Butterfly");

    /**
     * The script is the actor's own life: an animal's life script (or the one that picks it; the pig's
     * wandering may run under a provider), a visitor's wait for its next visit.
     */
    static boolean isLife(LandscapeActor actor, Script script) {
        if (script instanceof unnamed.WaitScript) {
            // A visitor waiting for its next visit of its own (the Loch Ness monster's).
            return true;
        }
        String lives = LIVES.get(actor.getName());
        if (lives == null || script == null) {
            return false;
        }
        if (script instanceof unnamed.ActorLifeScript) {
            return true;
        }
        for (String life : lives.split("\\|")) {
            if (life.equals(script.id) || script.getLeafScript().dumpTree("/").contains(life)) {
                return true;
            }
        }
        return false;
    }

    /** The actors of the categories' scenes: the animals, grandpa, the storks and the visitors on the stage. */
    static List<LandscapeActor> actors(MainActivity activity) {
        unnamed.VillageArena arena = AnimalScenesTest.arena(activity);
        unnamed.StorkArea storks = arena.storkArea;
        List<LandscapeActor> found = new ArrayList<>(Arrays.asList(arena.getCat(), arena.cat2, arena.getDog(), arena.getPig(),
            arena.getCow(), arena.getHorse(), arena.getGrandpa(), storks.stork, storks.leftStork, storks.rightStork, storks.nestStork));
        found.removeIf(actor -> actor == null);
        collect(activity.stage, found);
        return found;
    }

    static void collect(DisplayObject node, List<LandscapeActor> found) {
        if (node instanceof LandscapeActor && VISITORS.contains(node.getName()) && !found.contains(node)) {
            found.add((LandscapeActor) node);
        }
        if (node instanceof unnamed.DisplayContainer) {
            for (DisplayObject child : ((unnamed.DisplayContainer) node).getChildren()) {
                collect(child, found);
            }
        }
    }
}
