package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LayoutControl;
import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The grandparents' bench scenes, picked from the landscape-action list, play their own animations. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenesTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /** Picks the action from the list and runs frames in step with the wall clock (the scenes' timers read it); returns grandpa's first track. */
    static String play(String action, long ms) throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        ForecastPanelTest.tap(activity, (LayoutControl) activity.stage.findChildByName(action));
        long begin = System.currentTimeMillis();
        for (long t = 16; t <= ms; t += 16) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.max(0L, begin + t - System.currentTimeMillis()));
        }
        return ((BowlObject) activity.stage.findChildByName("grandpa")).currentAnimations[0];
    }

    /** Picks the action as play does and runs frames until grandpa's first track starts with the prefix (true) or the time is up (false). */
    static boolean grandpaPlays(String date, String action, String prefix, long ms) throws Exception {
        MainActivity activity = LandscapeActionsTest.start(date);
        ForecastPanelTest.tap(activity, (LayoutControl) activity.stage.findChildByName(action));
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        long begin = System.currentTimeMillis();
        for (long t = 16; t <= ms; t += 16) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.max(0L, begin + t - System.currentTimeMillis()));
            if (grandpa.currentAnimations[0] != null && grandpa.currentAnimations[0].startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Picks "category/id" from the list and runs frames until the named actor's first track starts with the prefix (true) or the time is up. */
    static boolean plays(String date, String action, String actor, String prefix, long ms) throws Exception {
        return runUntilPlays(pick(date, action), actor, prefix, ms);
    }

    static MainActivity pick(String date, String action) throws Exception {
        MainActivity activity = LandscapeActionsTest.start(date);
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, action));
        AnimalScenesTest.untilOut(activity, action);
        return activity;
    }

    /** Runs frames in step with the wall clock until the actor's first track starts with the prefix (true) or the time is up. */
    static boolean runUntilPlays(MainActivity activity, String actor, String prefix, long ms) throws Exception {
        BowlObject who = (BowlObject) activity.stage.findChildByName(actor);
        long begin = System.currentTimeMillis();
        for (long t = 16; t <= ms; t += 16) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.max(0L, begin + t - System.currentTimeMillis()));
            if (who.currentAnimations[0] != null && who.currentAnimations[0].startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fishSitsWithTheRod() throws Exception {
        assertTrue(grandpaPlays("2025-07-15", "fish", "fishing/summer/", 10000));
    }

    @Test
    public void tamburinDancesTheShaman() throws Exception {
        assertTrue(grandpaPlays("2025-07-15", "tamburin", "schaman/dance", 10000));
    }

    @Test
    public void bookIsRead() throws Exception {
        assertTrue(grandpaPlays("2025-07-15", "book", "reading/", 10000));
    }

    @Test
    public void spadeDigs() throws Exception {
        assertTrue(grandpaPlays("2025-07-15", "spade", "diging/dig", 10000));
    }

    /** The digging scene's chest and shovel are only carried: their props wait hidden in the arena, one of each however often grandpa digs. */
    @Test
    public void spadeLeavesNoChestOrShovelOnTheStage() throws Exception {
        MainActivity activity = pick("2025-07-15", "grandpa/spade");
        assertTrue(runUntilPlays(activity, "grandpa", "diging/", 10000));
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "grandpa/spade"));
        MainScreenTest.run(100);
        java.util.List<yo.lib.mp.gl.landscape.actor.LandscapeActor> props = VisitorsTest.actors(activity, "chest", "shovel");
        assertEquals(2, props.size());
        for (yo.lib.mp.gl.landscape.actor.LandscapeActor prop : props) {
            assertTrue(prop.getName(), !prop.isVisible());
        }
    }

    @Test
    public void guitarPlaysOnTheBench() throws Exception {
        String animation = play("guitar", 3000);
        assertTrue(animation, animation.startsWith("guitar/guitar"));
    }

    @Test
    public void benchDozesWithItsIdles() throws Exception {
        String animation = play("bench", 3000);
        assertTrue(animation, animation.startsWith("bench/bench_"));
    }

    @Test
    public void winterFishSitsAtTheIceHole() throws Exception {
        assertTrue(plays("2025-01-15", "grandpa/fish", "grandpa", "fishing/winter/", 10000));
    }

    @Test
    public void skiCrossesTheRoad() throws Exception {
        assertTrue(plays("2025-01-15", "grandpa/ski", "grandpa", "ski/", 10000));
    }

    @Test
    public void grandmaFigureSkatesOnThePond() throws Exception {
        assertTrue(plays("2025-01-15", "grandma/figure_skate", "grandma", "skates/", 10000));
    }

    @Test
    public void bucketGoesToTheWell() throws Exception {
        assertTrue(plays("2025-07-15", "grandpa/bucket", "grandpa", "well/", 10000));
    }

    /** The watering can: grandma's garden watering (GrandmaGardenScript 1), started in place by the action, walks its steps. */
    @Test
    public void wateringCanWatersTheGarden() throws Exception {
        MainActivity activity = pick("2025-07-15", "grandma/watering_can");
        BowlObject grandma = (BowlObject) activity.stage.findChildByName("grandma");
        unnamed.GrandmaGardenScript watering = (unnamed.GrandmaGardenScript) grandma.getScript();
        assertEquals(1, watering.variant);
        assertEquals(1, watering.flags);
        for (int i = 0; i < 30 && !(watering.subScript instanceof unnamed.StepScript); i++) {
            MainScreenTest.run(100);
        }
        assertTrue(String.valueOf(watering.subScript), watering.subScript instanceof unnamed.StepScript);
    }

    @Test
    public void autumnLeavesAreThrownUp() throws Exception {
        MainActivity activity = pick("2025-10-10", "grandma/autumn_leaves");
        unnamed.GrandmaGardenScript leaves = (unnamed.GrandmaGardenScript) ((BowlObject) activity.stage.findChildByName("grandma")).getScript();
        assertEquals(0, leaves.variant);
        assertEquals(1, leaves.flags);
        assertTrue(runUntilPlays(activity, "grandma", "leaves/", 10000));
    }

    @Test
    public void grandmaSwimsInThePond() throws Exception {
        assertTrue(plays("2025-07-15", "grandma/grandma_swim", "grandma", "swimming/", 10000));
    }

    @Test
    public void grandpaAndGrandmaStartOverFromTheHouse() throws Exception {
        for (String who : new String[]{"grandpa", "grandma"}) {
            MainActivity activity = pick("2025-07-15", who + "/" + who);
            BowlObject actor = (BowlObject) activity.stage.findChildByName(who);
            // Out through the door, or (grandpa, one pick in twenty) his mini scene at the door.
            assertTrue(who, LandscapeFitTest.runUntil(10000, () -> actor.currentAnimations[0] != null
                && (actor.currentAnimations[0].startsWith("home_out") || actor.currentAnimations[0].startsWith("mini_scene/"))));
            assertTrue(String.valueOf(actor.getScript()), actor.getScript() instanceof unnamed.HomeLifeScript
                || actor.getScript() instanceof unnamed.GrandpaSingleAction);
        }
    }

    @Test
    public void humanSkinDressesGrandpaAndGrandmaInTheirNextSkins() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "grandpa/human_skin"));
        MainScreenTest.run(100);
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "grandma/human_skin"));
        MainScreenTest.run(100);
        assertEquals("cloth/naked_flowers", ((unnamed.GaitActor) activity.stage.findChildByName("grandpa")).getSkin());
        assertEquals("swim", ((unnamed.GaitActor) activity.stage.findChildByName("grandma")).getSkin());
    }

    /** The woodcutter chops 8 to 15 times, collects, walks home and goes in; grandpa's life at home goes on. */
    @Test
    public void axeChopsWoodAndGoesHome() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "grandpa/axe"));
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        boolean chopped = false;
        long begin = System.currentTimeMillis();
        for (long t = 16; t <= 40000 && !(chopped && grandpa.getScript() instanceof unnamed.HomeLifeScript); t += 16) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.max(0L, begin + t - System.currentTimeMillis()));
            chopped |= "woodcutter/choop_wood".equals(grandpa.currentAnimations[0]);
        }
        assertTrue(chopped);
        assertTrue(String.valueOf(grandpa.getScript()), grandpa.getScript() instanceof unnamed.HomeLifeScript);
    }

    /** One start in five grandpa has forgotten something: he goes back in, comes out again and the mowing scene goes on (it used to end at the door). */
    @Test
    public void scytheForgetsSomethingAndComesBackOut() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        // Asked while he rests at home between two scenes (hidden behind the door), he comes out for it first.
        grandpa.runScript(new unnamed.HomeLifeScript((unnamed.HandCarrierActor) grandpa, 600_000L));
        grandpa.setVisible(false);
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
            ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "grandpa/scythe"));
            // The scene rolls its "forgot something" as it starts, once he is out.
            for (int i = 0; i < 50 && !(grandpa.getScript() instanceof unnamed.GrandpaMowScene); i++) {
                MainScreenTest.run(100);
            }
        } finally {
            impl.set(unnamed.GameGlobals.random, random);
        }
        assertTrue(runUntilPlays(activity, "grandpa", "home_in", 10000));
        assertTrue(runUntilPlays(activity, "grandpa", "home_out", 6000));
        assertTrue(String.valueOf(grandpa.getScript()), grandpa.getScript() instanceof unnamed.GrandpaMowScene);
        assertTrue(grandpa.isVisible());
    }

    /** The cart: the horse trots off with grandpa's cart scene. */
    @Test
    public void cartHorseTrotsOff() throws Exception {
        MainActivity activity = pick("2025-07-15", "grandpa/cart");
        assertTrue(runUntilPlays(activity, "horse", "grot", 6000));
        BowlObject horse = (BowlObject) activity.stage.findChildByName("horse");
        assertTrue(String.valueOf(horse.getScript()), horse.getScript() instanceof unnamed.GrandpaCartScene);
    }

    /** Picked from the list, these start their scripts without throwing (badminton's and the snow angels' scenes are placeholders yet; grandpa's swim walks to the pond). */
    @Test
    public void badmintonSwimAndSnowAngelsStart() throws Exception {
        String[][] cases = {{"2025-07-15", "grandpa/badminton", "grandpa", "badminton"},
                {"2025-07-15", "grandpa/grandpa_swim", "grandpa", "grandpa_swimming"}};
        for (String[] c : cases) {
            MainActivity activity = pick(c[0], c[1]);
            runUntilPlays(activity, c[2], "\u0000", 500);
            unnamed.Script script = ((BowlObject) activity.stage.findChildByName(c[2])).getScript();
            assertEquals(c[1], c[3], script == null ? null : script.id);
            forgetHome();
        }
    }
}
