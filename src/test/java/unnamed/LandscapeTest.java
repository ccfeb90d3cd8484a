package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.lib.mp.model.landscape.LandscapeInfo;

/** Landscapes started the way MainActivity starts one, with their parts on them. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeTest {

    static PartsLandscape start(LandscapePart part) {
        Stage stage = new Stage();
        stage.setSize(800, 600);
        PartsLandscape landscape = new PartsLandscape(part);
        landscape.init(new LandscapeContext(), new LandscapeInfo("test"), stage);
        run(100);
        return landscape;
    }

    static void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void trainsComeOutOfTheTunnelOneAtATime() {
        TunnelFrontScene scene = new TunnelFrontScene();
        PartsLandscape landscape = start(scene);
        assertTrue(landscape.ready);
        assertNotNull(scene.trainFactory);
        // The first train comes at once, or is scheduled within 20 s of attaching.
        if (scene.currentTrain == null) {
            assertTrue(scene.nextSpawnTime >= 0L && scene.nextSpawnTime <= 20000L);
            run(scene.nextSpawnTime + 100);
        }
        Train train = scene.currentTrain;
        assertNotNull(train);
        assertEquals("train", train.getName());
        assertTrue(landscape.displayStage.describeTree().matches("(?s).*\\btrain \\w*Train .*"));
        float x = train.getX();
        // It may be waiting at its stop: it moves on within seconds.
        for (int i = 0; i < 20 && train.getX() == x && !train.isDisposed(); i++) {
            run(500);
        }
        assertTrue(train.getX() != x);

        // The debug key "q" replaces it with a slow passenger train going left from x 500.
        assertTrue(scene.matchesName("q"));
        assertTrue(train.isDisposed());
        Train slow = scene.currentTrain;
        assertEquals("passenger", slow.trainType);
        run(1000);
        assertTrue(slow.getX() < 500.0f);
    }

    @Test
    public void aTrainThatLeavesTheTrackSchedulesTheNext() {
        TunnelFrontScene scene = new TunnelFrontScene();
        start(scene);
        scene.spawnTrain(1700.0f, 2, "goods");
        Train train = scene.currentTrain;
        assertEquals(-1L, scene.nextSpawnTime);
        // A goods train runs right at 0.3 units per ms, or at 0.2 with a 10 s stop at x 1900; the
        // track ends at 3800. Once gone, the next train is scheduled (at least 5 s later).
        run(40000);
        assertTrue(train.isDisposed());
        assertNotSame(train, scene.currentTrain);
        assertTrue(scene.nextSpawnTime >= 0L || scene.currentTrain != null);
    }

    @Test
    public void planesTaxiOnTheAirportAndTheDebugKeysNeedTheSkins() {
        PlanesLayer layer = new PlanesLayer();
        start(layer);
        assertNotNull(layer.skinLoader);
        // The first short spawn comes one second after attaching, into the taxiing state.
        assertEquals(0, layer.taxiState.children.size());
        run(1200);
        assertEquals(1, layer.taxiState.children.size());
        Plane plane = (Plane) layer.taxiState.children.get(0);
        assertTrue(plane.moving);
        // "w" sends a plane in a picked skin taxiing; an unknown key is not handled.
        assertTrue(layer.doKey("w"));
        assertEquals(2, layer.taxiState.children.size());
        assertTrue(!layer.doKey("x"));
    }

    @Test
    public void theVillageFollowsTheSeasonOfItsContext() {
        Stage stage = new Stage();
        stage.setSize(800, 600);
        LandscapeContext context = new LandscapeContext();
        ChristmasLandscape village = new ChristmasLandscape();
        village.init(context, new LandscapeInfo("com.yowindow.village"), stage);
        run(500);
        DisplayObject snow = village.model.snowLayer.sprite;
        assertTrue(!snow.isVisible());
        context.setSeason(Season.WINTER);
        run(100);
        assertTrue(snow.isVisible());
        context.setSeason(Season.SUMMER);
        assertTrue(!snow.isVisible());
    }
}
