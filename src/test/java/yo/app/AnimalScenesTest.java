package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.LayoutControl;
import yo.activity.MainActivity;

/** The animals' scenes, each picked from the landscape-action list, play and hand the animal back to its life. */
@RunWith(RobolectricTestRunner.class)
public class AnimalScenesTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /** Picks the action from the list the landscape-action button opens, then runs the app for ms. */
    static MainActivity play(String date, String action, long ms) throws Exception {
        MainActivity activity = LandscapeActionsTest.start(date);
        LayoutControl label = label(activity, action);
        assertNotNull(action, label);
        ShadowLog.clear();
        ForecastPanelTest.tap(activity, label);
        untilOut(activity, action);
        for (int i = 0; i < ms / 500; i++) {
            MainScreenTest.run(500);
        }
        return activity;
    }

    /** A grandparent's pick, asked while he or she is at home, waits in the life until the door is passed: runs frames until it starts. */
    static void untilOut(MainActivity activity, String action) {
        String who = action.substring(0, action.indexOf('/'));
        // (grandpa/grandpa and grandma/grandma start the life itself over.)
        if ((who.equals("grandpa") || who.equals("grandma")) && !action.equals(who + "/" + who)) {
            yo.lib.mp.gl.landscape.arena.BowlObject actor = (yo.lib.mp.gl.landscape.arena.BowlObject) activity.stage.findChildByName(who);
            unnamed.Script handed = actor.getScript() instanceof unnamed.HomeLifeScript ? ((unnamed.HomeLifeScript) actor.getScript()).next : null;
            for (int i = 0; i < 50 && handed != null && actor.getScript() != handed; i++) {
                MainScreenTest.run(100);
            }
        }
    }

    /** The list's label of "category/id" (the first one after the category's title). */
    static LayoutControl label(MainActivity activity, String action) {
        String[] parts = action.split("/");
        boolean inCategory = false;
        for (unnamed.DisplayObject child : activity.actionsMenu.list.getChildren()) {
            if (("category:" + parts[0]).equals(child.getName())) {
                inCategory = true;
            } else if (child.getName() != null && child.getName().startsWith("category:")) {
                inCategory = false;
            } else if (inCategory && parts[1].equals(child.getName())) {
                return (LayoutControl) child;
            }
        }
        return null;
    }

    static String log() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            text.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        return text.toString();
    }

    static unnamed.VillageArena arena(MainActivity activity) {
        return ((unnamed.ChristmasLandscape) activity.landscape).model;
    }

    static String scriptOf(yo.lib.mp.gl.landscape.actor.LandscapeActor actor) {
        return actor.getScript() == null ? null : actor.getScript().id;
    }

    @Test
    public void kennelSendsTheDogBackIntoItsKennelLife() throws Exception {
        MainActivity activity = play("2025-07-15", "dog/kennel", 3000);
        String log = log();
        assertTrue(log, log.contains("landscape action dog/kennel plays"));
        assertTrue(log, log.contains("actor=dog, scripts=ScriptKennelLife"));
        assertEquals("ScriptKennelLife", scriptOf(arena(activity).getDog()));
    }

    @Test
    public void pigPuddlePlaysAndThePigWandersAgain() throws Exception {
        MainActivity activity = play("2025-07-15", "pig/pig_puddle", 500);
        // The pig comes to the puddle when it is ready (its loader's then).
        for (int i = 0; i < 60 && !log().contains("actor=pig, scripts=provided/ ScriptPigPuddleFun"); i++) {
            MainScreenTest.run(500);
        }
        assertTrue(log(), log().contains("actor=pig, scripts=provided/ ScriptPigPuddleFun"));
        // Then it runs off to the landscape's right edge, from wherever the puddle left it, and goes back to its wander life.
        for (int i = 0; i < 600 && !afterPuddle().contains("actor=pig, scripts=pig_wander"); i++) {
            MainScreenTest.run(500);
        }
        assertTrue(log(), afterPuddle().contains("actor=pig, scripts=pig_wander"));
    }

    @Test
    public void boneDigPlaysAndTheDogGoesBackToItsKennelLife() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        // The scene picks its find at random (bone, dinoSkull, helmet, chest): the tap draws the first.
        java.lang.reflect.Field impl = unnamed.GameGlobals.random.getClass().getDeclaredField("impl");
        impl.setAccessible(true);
        Object random = impl.get(unnamed.GameGlobals.random);
        impl.set(unnamed.GameGlobals.random, new java.util.Random() {
            @Override
            public int nextInt() {
                return 0;
            }
        });
        try {
            // Read at once: the dig's start may be a single second-long clip (DogHowlScript 2 draws it).
            ForecastPanelTest.tap(activity, label(activity, "dog/bone"), 32);
        } finally {
            impl.set(unnamed.GameGlobals.random, random);
        }
        unnamed.DogPet dog = arena(activity).getDog();
        unnamed.DogUnwrapGift find = (unnamed.DogUnwrapGift) dog.getScript();
        assertEquals("bone", find.payload);
        // The dig (DogHowlScript kind 2: bone_start, the dog holds the bone) plays to its end.
        unnamed.DogHowlScript dig = (unnamed.DogHowlScript) find.subScript;
        assertEquals(2, dig.getKind());
        for (int i = 0; i < 60 && !"ScriptKennelLife".equals(scriptOf(dog)); i++) {
            MainScreenTest.run(500);
        }
        assertTrue(dig.started && !dig.running && !dig.cancelled);
        assertTrue(find.started && !find.running && !find.cancelled);
        // Then the dog is back in its kennel life.
        assertEquals("ScriptKennelLife", scriptOf(dog));
    }

    static String afterPuddle() {
        String log = log();
        return log.substring(log.indexOf("ScriptPigPuddleFun"));
    }

    @Test
    public void horseSceneRunsOnTheRespawnedHorse() throws Exception {
        MainActivity activity = play("2025-07-15", "horse/horse", 2000);
        String log = log();
        assertTrue(log, log.contains("landscape action horse/horse plays"));
        assertTrue(log, !log.contains("is not spawned"));
        assertEquals("fire_scene_2", scriptOf(arena(activity).getHorse()));
    }

    @Test
    public void horseRunCrossesTheArenaAndTheHorseWandersAgain() throws Exception {
        MainActivity activity = play("2025-07-15", "horse/horse_run", 1000);
        yo.lib.mp.gl.landscape.arena.BowlObject horse = arena(activity).getHorse();
        // RunScript: the horse runs 1200 units the way it faces in one of its run gaits.
        assertEquals("run", scriptOf(horse));
        assertTrue(horse.getAnimationName(), horse.getAnimationName().matches("(run|canter|grot)/default"));
        float from = horse.getWorldX();
        for (int i = 0; i < 100 && "run".equals(scriptOf(horse)); i++) {
            MainScreenTest.run(500);
        }
        assertTrue(Math.abs(horse.getWorldX() - from) > 1000);
        // The run ends and the horse goes back to its wander life.
        MainScreenTest.run(500);
        assertEquals("horse_wander", scriptOf(horse));
    }

    @Test
    public void catActivityIdlesThenWalksOffAndTheCatLivesOn() throws Exception {
        MainActivity activity = play("2025-07-15", "cat/cat", 500);
        unnamed.CatCharacter cat = arena(activity).getCat();
        // The activity starts once the cat is ready (its loader's then).
        for (int i = 0; i < 60 && !"cat".equals(scriptOf(cat)); i++) {
            MainScreenTest.run(250);
        }
        assertEquals("cat", scriptOf(cat));
        assertTrue(cat.getScript() instanceof unnamed.CatScript);
        MainScreenTest.run(100);
        // CatFightAction 0: the cat sits and idles (or, one time in ten, meets cat2 and fights);
        // then kind 1: it takes a spot and walks off, or leaves its spot; each path ends the activity.
        String shown = cat.getAnimationName();
        assertTrue(shown, shown.startsWith("sit/idle_") || shown.startsWith("scene/cats_fight/"));
        for (int i = 0; i < 240 && !"cat_idle".equals(scriptOf(cat)); i++) {
            MainScreenTest.run(500);
        }
        // The cat is back in its life: it sits and idles.
        assertEquals("cat_idle", scriptOf(cat));
        assertTrue(cat.spawned);
    }

    @Test
    public void debugTestCatRunsTheCatActivityToItsEnd() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 68));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, 68));
        MainScreenTest.run(200);
        ForecastPanelTest.tap(activity, (LayoutControl) activity.stage.findChildByName("scenario:test_cat"));
        unnamed.CatCharacter cat = arena(activity).getCat();
        for (int i = 0; i < 60 && !"cat_test".equals(scriptOf(cat)); i++) {
            MainScreenTest.run(250);
        }
        // ArenaScriptAction 14: CatScript("cat_test"), the cat's activity under the test's name.
        assertEquals("cat_test", scriptOf(cat));
        for (int i = 0; i < 240 && !"cat_idle".equals(scriptOf(cat)); i++) {
            MainScreenTest.run(500);
        }
        assertEquals("cat_idle", scriptOf(cat));
    }

    @Test
    public void catFightPlaysAnOutcomeAndBothCatsGoTheirWays() throws Exception {
        MainActivity activity = play("2025-07-15", "cat/cat_fight", 100);
        unnamed.CatCharacter cat = arena(activity).getCat();
        unnamed.CatCharacter cat2 = arena(activity).cat2;
        // The cat's activity (CatScript) meets the black cat2: CatFightAction sets up CatFightScene,
        // whose two sides run on the two cats.
        assertTrue(log(), log().contains("actor=cat, scripts=cat/ scene/start"));
        assertTrue(log(), log().contains("actor=cat2, scripts=cat_fight/ scene/end"));
        // The scene picks its outcome at random (orange wins, black wins, a draw): each path ends.
        String win = null;
        for (int i = 0; i < 30 && win == null; i++) {
            MainScreenTest.run(100);
            if (cat.getAnimationName() != null && cat.getAnimationName().startsWith("scene/cats_fight/win_")) {
                win = cat.getAnimationName();
            }
        }
        assertNotNull(win);
        for (int i = 0; i < 40 && !("cat_idle".equals(scriptOf(cat)) && cat2.getScript() == null); i++) {
            MainScreenTest.run(250);
        }
        // cat2 has run out of view; the cat is back in its life.
        assertEquals(win, null, cat2.getScript());
        assertTrue(win, !cat2.spawned && Math.abs(cat2.getWorldX() - 400) > 600);
        assertEquals(win, "cat_idle", scriptOf(cat));
    }

    @Test
    public void cowSceneRunsOnTheCow() throws Exception {
        MainActivity activity = play("2025-07-15", "cow/cow", 0);
        String log = log();
        assertTrue(log, log.contains("landscape action cow/cow plays"));
        // ScriptAction2 case 9: the cow, put on the road, runs its DogHowlScript (a moo).
        assertTrue(String.valueOf(arena(activity).getCow().getScript()), arena(activity).getCow().getScript() instanceof unnamed.DogHowlScript);
    }

    @Test
    public void cowHerdTakesThePigFromItsLifeAndSetsTheFlockGoing() throws Exception {
        // Seeded: the village's start draws the flock's show (no walk), so the walk is cow_herd's.
        java.lang.reflect.Field impl = unnamed.GameGlobals.random.getClass().getDeclaredField("impl");
        impl.setAccessible(true);
        ((java.util.Random) impl.get(unnamed.GameGlobals.random)).setSeed(1L);
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        assertTrue(!arena(activity).chickenFlock.walking);
        ShadowLog.clear();
        ForecastPanelTest.tap(activity, label(activity, "pig/cow_herd"));
        MainScreenTest.run(1000);
        String log = log();
        assertTrue(log, log.contains("landscape action pig/cow_herd plays"));
        // ArenaScriptAction2 case 8: the pig (passerby) is stopped and the flock walks: its chickens come out on the grass.
        for (Object chicken : arena(activity).chickenFlock.chickens) {
            yo.lib.mp.gl.landscape.arena.BowlObject walker = (yo.lib.mp.gl.landscape.arena.BowlObject) chicken;
            assertTrue(walker.isVisible() && walker.getScript().subScript instanceof unnamed.ChickenBehavior);
        }
    }

    @Test
    public void pigSkiRunsTheStrollOnThePig() throws Exception {
        MainActivity activity = play("2025-01-15", "pig/pig_ski", 1000);
        // ArenaScriptAction2 case 2: the pig gets StrollScript variant 4 once the tractor and it are ready.
        assertEquals("stroll", scriptOf(arena(activity).getPig()));
        assertEquals(4, ((unnamed.StrollScript) arena(activity).getPig().getScript()).getVariant());
    }

    @Test
    public void dogUnderSnowWalksTheDogThroughFromTheEdge() throws Exception {
        MainActivity activity = play("2025-01-15", "dog/dog_under_snow", 1000);
        // ScriptAction2 case 1: the dog, put past the edge it faces, runs the walk-through.
        assertTrue(String.valueOf(arena(activity).getDog().getScript()), arena(activity).getDog().getScript() instanceof unnamed.CowWalkThroughScript);
        assertEquals("walk", scriptOf(arena(activity).getDog()));
    }
}
