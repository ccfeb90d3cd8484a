/*
 * Robolectric tests of the village's visitors, each started from a guests/ item of the
 * landscape-action list on a fixed date. visits() is the shared check: it records matching actors
 * already on stage, taps the action, then finds a new visible actor at a finite place with
 * positive world z and requires its world x to change over one second. actors() and collect() walk
 * the stage's display tree depth first to find actors by name. The UFO, Loch Ness and merman tests
 * read their actor straight from the landscape model and check movement or log lines instead.
 * Tests marked with the "ru" qualifier run under a Russian locale.
 */
package yo.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisplayObject;
import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * The village's visitors, each picked from the landscape-action list ("guests"), come onto the
 * stage and move across it. The Russian ones (gorynych, baba_yaga, moroz) are offered where the
 * device speaks Russian.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    /**
     * The dates pick a season: July for summer visitors, January for winter ones.
     */
    static final String SUMMER = "2025-07-15";
    static final String WINTER = "2025-01-15";

    /**
     * Clears the home id on the shared model, so each test starts without one.
     */
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /** The stage's actors whose name is one of names (a visitor's kinds). */
    static List<LandscapeActor> actors(MainActivity activity, String... names) {
        // Fills found in tree order, parents before their children.
        List<LandscapeActor> found = new ArrayList<>();
        collect(activity.stage, java.util.Arrays.asList(names), found);
        return found;
    }

    static void collect(DisplayObject node, List<String> names, List<LandscapeActor> found) {
        // An actor is matched by its exact name; a container is still searched whether or not it
        // matched.
        if (node instanceof LandscapeActor && names.contains(node.getName())) {
            found.add((LandscapeActor) node);
        }
        if (node instanceof unnamed.DisplayContainer) {
            for (DisplayObject child : ((unnamed.DisplayContainer) node).getChildren()) {
                collect(child, names, found);
            }
        }
    }

    /**
     * Picks guests/ACTION on the date, and checks that a visitor of one of the names stands in
     * view (a finite place) and moves: its world x changes over a second.
     */
    static MainActivity visits(String date, String action, String... names) throws Exception {
        // Actors of these names already in view before the tap are set aside, so one of them is
        // not taken for the new visitor.
        List<LandscapeActor> before = new ArrayList<>();
        MainActivity activity = LandscapeActionsTest.start(date);
        for (LandscapeActor actor : actors(activity, names)) {
            if (Float.isFinite(actor.getWorldX()) && actor.getWorldZ() > 0) {
                before.add(actor);
            }
        }
        // The label must exist before it is tapped, so a missing action fails with its name.
        assertNotNull(action + " is offered", AnimalScenesTest.label(activity, "guests/" + action));
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "guests/" + action));
        MainScreenTest.run(500);
        LandscapeActor visitor = null;
        // When more than one new actor qualifies, the last in tree order is taken.
        for (LandscapeActor actor : actors(activity, names)) {
            // A positive world z and finite x and y mark an actor that has been placed; one still
            // waiting has none of these.
            if (!before.contains(actor) && Float.isFinite(actor.getWorldX()) && Float.isFinite(actor.getWorldY()) && actor.getWorldZ() > 0) {
                visitor = actor;
            }
        }
        assertNotNull(action + ": a visitor stands on the stage " + activity.stage.describeTree(), visitor);
        // It waited hidden; placed for its visit, it shows.
        assertTrue(action + " shows", visitor.isVisible());
        float x = visitor.getWorldX();
        // One second of frames; the visitor passes only if its x changed and stays finite.
        MainScreenTest.run(1000);
        assertTrue(action + " moves across", visitor.getWorldX() != x && Float.isFinite(visitor.getWorldX()));
        return activity;
    }

    @Test
    public void sparrowHopsThrough() throws Exception {
        visits(SUMMER, "sparrow", "sparrow", "nuthatch", "tit");
    }

    @Test
    public void pigeonWalksThrough() throws Exception {
        visits(SUMMER, "pigeon", "pigeon");
    }

    @Test
    public void crowWalksThrough() throws Exception {
        visits(SUMMER, "crow", "crow", "magpie");
    }

    @Test
    public void butterflyFlutters() throws Exception {
        visits(SUMMER, "butterfly", "butterfly");
    }

    @Test
    public void fireflyFlies() throws Exception {
        // The firefly visit is looked for among actors named "butterfly".
        visits(SUMMER, "firefly", "butterfly");
    }

    @Test
    public void dragonflyFlies() throws Exception {
        visits(SUMMER, "dragonfly", "dragonfly");
    }

    @Test
    public void dragonFliesOver() throws Exception {
        visits(SUMMER, "dragon", "dragon");
    }

    @Test
    public void witchFliesOver() throws Exception {
        visits(SUMMER, "witch", "witch");
    }

    @Test
    public void santaFliesOverInWinter() throws Exception {
        visits(WINTER, "santa", "santa");
    }

    @Test
    public void easterBunnyHopsThrough() throws Exception {
        // Easter Sunday of 2025, for the Easter bunny.
        visits("2025-04-20", "bunny_easter", "bunny");
    }

    @Test
    public void ufoFliesOver() throws Exception {
        MainActivity activity = LandscapeActionsTest.start(SUMMER);
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "ufo/ufo_flight"));
        MainScreenTest.run(500);
        // The UFO is read from the landscape model, as the landscape is cast to
        // ChristmasLandscape.
        LandscapeActor ufo = ((unnamed.ChristmasLandscape) activity.landscape).model.getUfo();
        assertTrue("the UFO stands in the sky", Float.isFinite(ufo.getWorldX()) && ufo.getWorldZ() > 0);
        float x = ufo.getWorldX();
        MainScreenTest.run(1000);
        assertTrue("the UFO moves across", ufo.getWorldX() != x);
        // Out of view on the other side, it is gone: hidden.
        for (int i = 0; i < 60 && !AnimalScenesTest.log().contains("ufo: gone"); i++) {
            MainScreenTest.run(1000);
        }
        assertTrue(!ufo.isVisible());
    }

    @Test
    public void lochNessMonsterRisesAndDives() throws Exception {
        MainActivity activity = LandscapeActionsTest.start(SUMMER);
        // Clears the log so only lines written after this tap are searched.
        org.robolectric.shadows.ShadowLog.clear();
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "guests/loh"));
        MainScreenTest.run(500);
        yo.lib.mp.gl.landscape.arena.BowlObject loh = ((unnamed.ChristmasLandscape) activity.landscape).model.loh;
        assertTrue("the monster stands in the pond", Float.isFinite(loh.getWorldX()) && loh.getWorldZ() > 0);
        MainScreenTest.run(5000);
        String log = AnimalScenesTest.log();
        assertTrue(log, log.contains("lohness: rises from the pond") && log.contains("lohness: dives"));
        // The scene has ended when the monster has no script or its script id is no longer
        // "lohness".
        assertTrue("the dive ends its scene", loh.getScript() == null || !"lohness".equals(loh.getScript().id));
    }

    @Test
    public void mermanRisesAndDives() throws Exception {
        MainActivity activity = LandscapeActionsTest.start(SUMMER);
        org.robolectric.shadows.ShadowLog.clear();
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "guests/merman"));
        MainScreenTest.run(500);
        yo.lib.mp.gl.landscape.arena.BowlObject merman = ((unnamed.ChristmasLandscape) activity.landscape).model.merman;
        assertTrue("the merman stands in the pond", Float.isFinite(merman.getWorldX()) && merman.getWorldZ() > 0);
        MainScreenTest.run(5000);
        String log = AnimalScenesTest.log();
        assertTrue(log, log.contains("merman: rises from the pond") && log.contains("merman: dives"));
    }

    /**
     * The "ru" qualifier runs the test in Russian, where this visitor is offered.
     */
    @Test
    @Config(qualifiers = "ru")
    public void gorynychFliesOver() throws Exception {
        visits(SUMMER, "gorynych", "dragon");
    }

    @Test
    @Config(qualifiers = "ru")
    public void babaYagaFliesOver() throws Exception {
        visits(SUMMER, "baba_yaga", "yaga");
    }

    @Test
    @Config(qualifiers = "ru")
    public void morozFliesOverInWinter() throws Exception {
        visits(WINTER, "moroz", "moroz");
    }
}
