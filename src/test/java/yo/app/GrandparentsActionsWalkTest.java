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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActorLifeScript;
import unnamed.DisplayObject;
import unnamed.Script;
import unnamed.ScriptArenaActor;
import unnamed.VillageArena;
import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Every grandpa and grandma name of the landscape-action menu, summer and winter, picked as the
 * start picks it (tap:landscapeActionGameButton, tap:landscapeActions/NAME#N), plays its scene and
 * every actor it takes gets its own life back (the grandparents their life at home, the animals
 * theirs) within a minute of scene time, or the longer time its scene's own rules give it.
 */
@RunWith(RobolectricTestRunner.class)
public class GrandparentsActionsWalkTest {

    /** Scenes whose own rules keep their actor longer than a minute: the scene time allowed, in ms. */
    static final Map<String, Long> LONGER = Map.ofEntries(
        Map.entry("sunbathe", 150_000L),      // GrandpaSunbatheScene ends after 120 s
        Map.entry("guitar", 210_000L),        // GrandpaBenchScene tires after 180 s
        Map.entry("book", 210_000L),
        Map.entry("bench", 210_000L),
        Map.entry("fish", 180_000L),          // GrandpaFishing and FishingWinterScene wrap up after 120 s
        Map.entry("mermaid", 180_000L),
        Map.entry("grandpa_swim", 240_000L),  // GrandpaSwimmingScene swims two to four cycles
        Map.entry("cup", 180_000L),           // CoffeeBenchActor idles 60 to 120 s
        Map.entry("scythe", 210_000L),        // GrandpaMowScene mows up to 180 s
        Map.entry("dog_play", 240_000L),      // DogStickPlayScript plays rounds until an extended one (a quarter of them)
        Map.entry("ski", 2_400_000L));        // GrandpaSkiScript crosses its lanes four times or more

    /** Names that take no actor: the restarts of the grandparents' lives, and the change of clothes. */
    static final Set<String> TAKE_NONE = Set.of("grandpa/grandpa", "grandma/grandma", "grandpa/human_skin", "grandma/human_skin");

    /**
     * Scenes that end on the wall clock, which frames run without sleeping do not advance
     * (GrandmaSwimmingScene 60 to 120 s after its start, MilkCowScene 10 to 31 s, DiggingScene's
     * wrap-up 60 s): the clips of their prefix are checked, their way out is the start's.
     */
    static final Map<String, String> WALL_CLOCK = Map.of("grandma/grandma_swim", "swimming/", "grandma/milk", "milk/", "grandpa/spade", "diging/");

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void summerNamesGiveTheirActorsBack() throws Exception {
        walk("2025-07-15");
    }

    @Test
    public void winterNamesGiveTheirActorsBack() throws Exception {
        walk("2025-01-15");
    }

    /** The sled's passenger is grandma one pick in two: her seat (a sequence given its child before it runs) plays its clip. */
    @Test
    public void sledSeatsGrandmaAndBothGoHome() throws Exception {
        VillageArena arena = AnimalScenesTest.arena(start("2025-01-15"));
        unnamed.GrandpaSledScene sled = new unnamed.GrandpaSledScene(arena.getGrandma());
        sled.flags = 1;
        unnamed.HandCarrierActor.attachScript(arena.getGrandpa(), sled);
        Set<String> seated = new LinkedHashSet<>();
        // Grandpa at home comes out for it first: the sled starts, ends, and his life takes him up again.
        for (int i = 0; i < 240 && !(sled.started && !sled.running && arena.getGrandpa().getScript() instanceof unnamed.HomeLifeScript); i++) {
            MainScreenTest.run(250);
            seated.add(arena.getGrandma().currentAnimations[0]);
        }
        assertTrue(String.valueOf(seated), seated.contains("grandma_sled_seat"));
        assertTrue(String.valueOf(arena.getGrandpa().getScript()), arena.getGrandpa().getScript() instanceof unnamed.HomeLifeScript);
        assertTrue(String.valueOf(arena.getGrandma().getScript()), isLife(arena.getGrandma().getScript(), null));
    }

    static MainActivity start(String date) throws Exception {
        yo.server.WeatherServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "5128581").putExtra("date", date);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
        MainScreenTest.run(3000);
        return activity;
    }

    static void walk(String date) throws Exception {
        MainActivity activity = start(date);
        VillageArena arena = AnimalScenesTest.arena(activity);
        BowlObject[] actors = {arena.getGrandpa(), arena.getGrandma(), arena.getDog(), arena.getCat(), arena.getPig(), arena.getCow(), arena.getHorse()};
        // The animals' lives: the activities their ActorLifeScripts give them, and the pig's daily trips (PigFarm.startTrip).
        Set<Class<?>> lives = Set.of(unnamed.KennelLifeScript.class, unnamed.CatIdleScript.class, unnamed.PigWanderState.class,
            unnamed.CowWanderActivity.class, unnamed.RouteScript.class);
        List<String> failures = new ArrayList<>();
        for (String name : menuNames(activity)) {
            String failure = play(activity, name, actors, lives);
            if (failure != null) {
                failures.add(failure);
            }
        }
        assertTrue(date + ": " + failures, failures.isEmpty());
    }

    /** The menu's grandpa and grandma names, as "category/name", in its order. */
    static List<String> menuNames(MainActivity activity) throws Exception {
        AppStart.step(activity, "tap:landscapeActionGameButton");
        MainScreenTest.run(1000);
        List<String> names = new ArrayList<>();
        String category = null;
        for (DisplayObject child : activity.actionsMenu.list.getChildren()) {
            String name = child.getName();
            if (name != null && name.startsWith("category:")) {
                category = name.substring("category:".length());
            } else if (name != null && Arrays.asList("grandpa", "grandma").contains(category)) {
                names.add(category + "/" + name);
            }
        }
        AppStart.step(activity, "tap:landscapeActionGameButton");
        MainScreenTest.run(1000);
        return names;
    }

    /** The label's tap step: "#N" for the N-th label of that name in the menu (cup, swings, human_skin...). */
    static String tapStep(MainActivity activity, String name) {
        String label = name.substring(name.indexOf('/') + 1);
        int n = 0;
        String category = null;
        for (DisplayObject child : activity.actionsMenu.list.getChildren()) {
            if (child.getName() != null && child.getName().startsWith("category:")) {
                category = child.getName().substring("category:".length());
            } else if (label.equals(child.getName())) {
                n++;
                if (name.startsWith(category + "/")) {
                    break;
                }
            }
        }
        return "tap:landscapeActions/" + label + "#" + n;
    }

    /**
     * Picks the name and runs frames (without sleeping) until every actor its scene took has its
     * life back; gives what failed, else null. Prints what each actor played.
     */
    static String play(MainActivity activity, String name, BowlObject[] actors, Set<Class<?>> lives) throws Exception {
        if (!activity.actionsMenu.open) {
            AppStart.step(activity, "tap:landscapeActionGameButton");
            MainScreenTest.run(1000);
        }
        Script[] before = new Script[actors.length];
        for (int i = 0; i < actors.length; i++) {
            before[i] = actors[i].getScript();
        }
        AppStart.step(activity, tapStep(activity, name));
        long limit = LONGER.getOrDefault(name.substring(name.indexOf('/') + 1), 60_000L);
        Script[] taking = new Script[actors.length];
        long[] taken = new long[actors.length];
        long[] back = new long[actors.length];
        Arrays.fill(taken, -1L);
        Arrays.fill(back, -1L);
        List<Set<String>> clips = new ArrayList<>();
        for (BowlObject actor : actors) {
            clips.add(new LinkedHashSet<>());
        }
        boolean anyTaken = false;
        int own = name.startsWith("grandpa/") ? 0 : 1;
        // At home, the grandparent's life holds the pick until he or she is out.
        Script handed = actors[own].getScript() instanceof unnamed.HomeLifeScript ? ((unnamed.HomeLifeScript) actors[own].getScript()).next : null;
        long t = 0;
        for (; t <= limit; t += 250) {
            boolean waiting = false;
            for (int i = 0; i < actors.length; i++) {
                Script script = actors[i].getScript();
                boolean life = isLife(script, i < 2 ? null : lives);
                // The pick is the grandparent's new scene in the first second, or the one handed to the life at home, even one its life also plays (scythe).
                boolean picked = i == own && (t <= 1000L && !(script instanceof ActorLifeScript) || handed != null && script == handed);
                if (taken[i] < 0 && script != null && script != before[i] && (!life || picked)) {
                    taken[i] = t;
                    taking[i] = script;
                    anyTaken = true;
                }
                if (taken[i] >= 0 && back[i] < 0) {
                    if (life && script != taking[i]) {
                        back[i] = t;
                    } else {
                        waiting = true;
                        clips.get(i).add(actors[i].currentAnimations[0]);
                    }
                }
            }
            // A pick may take its grandparent later (grandma milks once the cow has walked to her).
            boolean started = taken[own] >= 0 || TAKE_NONE.contains(name) || t >= 60_000L;
            boolean wallClockClips = WALL_CLOCK.containsKey(name) && clips.get(own).stream()
                .anyMatch(clip -> clip != null && clip.startsWith(WALL_CLOCK.get(name)));
            if (started && !waiting || wallClockClips) {
                break;
            }
            MainScreenTest.run(250);
        }
        StringBuilder line = new StringBuilder(name + ":");
        for (int i = 0; i < actors.length; i++) {
            if (taken[i] >= 0) {
                line.append(' ').append(actors[i].getName()).append(" (").append(taking[i].getClass().getSimpleName()).append(") back at ").append(back[i] < 0 ? "never" : back[i] / 1000 + " s")
                    .append(' ').append(clips.get(i));
            }
        }
        System.out.println("== walk " + line);
        if (WALL_CLOCK.containsKey(name)) {
            return clips.get(own).stream().anyMatch(clip -> clip != null && clip.startsWith(WALL_CLOCK.get(name))) ? null : line.toString();
        }
        if (!anyTaken && !TAKE_NONE.contains(name)) {
            return name + ": took no actor";
        }
        for (int i = 0; i < actors.length; i++) {
            if (taken[i] >= 0 && back[i] < 0) {
                return line.toString();
            }
        }
        // The name's own grandparent, when taken, played the scene's clips (more than walking and standing).
        if (taken[own] >= 0 && clips.get(own).stream().noneMatch(GrandparentsActionsWalkTest::isSceneClip)) {
            return line + " (no clip of its scene)";
        }
        return null;
    }

    /**
     * The actor's own life: an ActorLifeScript (the grandparents' life at home), a scene that life
     * started (its flags 0: the mowing, digging, snowman, fishing, workout, mini and garden scenes, and
     * its way back in), or, for an animal, the activity
     * its life gives it (lives, or one its life script makes itself: the horse's wander).
     */
    static boolean isLife(Script script, Set<Class<?>> lives) {
        if (script instanceof ActorLifeScript) {
            return true;
        }
        if (lives == null) {
            return script instanceof ScriptArenaActor && ((ScriptArenaActor) script).flags == 0
                && Arrays.asList("GrandpaMowScene", "DiggingScene", "GrandpaScenario", "FishingWinterScene", "GrandpaWorkoutScene",
                    "GrandpaSingleAction", "GrandmaGardenScript", "PlaceScene").contains(script.getClass().getSimpleName());
        }
        return script != null && (lives.contains(script.getClass())
            || script.getClass().getEnclosingClass() != null && ActorLifeScript.class.isAssignableFrom(script.getClass().getEnclosingClass()));
    }

    static boolean isSceneClip(String clip) {
        return clip != null && !clip.isEmpty() && !clip.equals("idle") && !clip.equals("walk/default") && !clip.startsWith("home_");
    }
}
