package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChristmasLandscape;
import unnamed.DisplayContainer;
import unnamed.DisplayObject;
import unnamed.LandscapeView;
import unnamed.Vector2;
import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The landscape screen fits the village's art to the screen: the ground and the house lie on the screen, in its units. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeFitTest {

    /** The screen point of the village's ground line (the projector's horizon) and of the door on it. */
    static Vector2[] groundAndDoor(MainActivity activity) {
        LandscapeView view = activity.landscape.getView();
        BowlObject door = ((ChristmasLandscape) activity.landscape).model.getHouse().door.getActor();
        return new Vector2[] {view.content.localToGlobal(new Vector2(0f, view.projector.centerY)),
            door.localToGlobal(new Vector2(0f, 0f))};
    }

    static void assertOnScreen(Vector2 point, float width, float height) {
        assertTrue(point.toString(), point.values[0] >= 0f && point.values[0] <= width);
        assertTrue(point.toString(), point.values[1] >= 0f && point.values[1] <= height);
    }

    @Test
    public void theVillageFillsTheVisibleHeightAndRefitsToANewScreenSize() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The weather's load, whose forecast lays the screen out again, ends before the fit is measured.
        MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
        LandscapeView view = activity.landscape.getView();
        float width = activity.stage.width;
        float height = activity.stage.height;
        // The art (960 base units, the horizon at 760 of them) fills the height above the bottom bars.
        Vector2[] points = groundAndDoor(activity);
        assertEquals(view.visibleHeight * 760f / 960f, points[0].values[1], 0.5f);
        assertOnScreen(points[1], width, height);
        assertEquals(points[0].values[1], points[1].values[1], 0.5f);
        assertTrue(activity.stage.describeTree().contains("at=(" + points[1].values[0] + "," + points[1].values[1] + ")"));

        // A wider, taller screen: the layout gives the view new bounds and the art is fitted again.
        activity.screen.setSize(480f, 800f);
        activity.screen.doLayout();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        points = groundAndDoor(activity);
        assertEquals(480, view.viewWidth);
        assertEquals(view.visibleHeight * 760f / 960f, points[0].values[1], 0.5f);
        assertTrue(view.visibleHeight > height);
        assertOnScreen(points[1], 480f, 800f);
    }

    /** Runs frames (the engine's time is the looper's) for up to ms until the check holds; false if it never does. */
    static boolean runUntil(long ms, java.util.function.BooleanSupplier check) {
        for (int i = 0; i < ms / 16; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (check.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    static boolean onScreen(MainActivity activity, DisplayObject object) {
        Vector2 at = object.localToGlobal(new Vector2(0f, 0f));
        return at.values[0] >= 0f && at.values[0] <= activity.stage.width
            && at.values[1] >= 0f && at.values[1] <= activity.landscape.getView().visibleHeight;
    }

    static MainActivity open(String landscapeId) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("landscapeId", landscapeId);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The town's art (its track at 692 of 960) fills the visible height: a train running along the track crosses the screen.
     * A first train may start anywhere, heading off, and is gone within about 40 s (its stop included); the next one comes
     * within 60 s of that and runs in from an edge, so three minutes see one cross. */
    @Test
    public void theTownsTrainCrossesTheScreen() {
        MainActivity activity = open("com.yowindow.town");
        assertTrue(runUntil(180_000, () -> {
            DisplayObject train = activity.stage.findChildByName("train");
            return train != null && onScreen(activity, train);
        }));
    }

    /** The airport's planes taxi from the left edge of its art and leave at its right edge: while one is there, it is on the screen. */
    @Test
    public void theAirportsPlanesTaxiOnTheScreen() {
        MainActivity activity = open("com.yowindow.airport");
        DisplayContainer taxi = (DisplayContainer) activity.stage.findChildByName("taxi_mc");
        int[] seen = {0};
        assertTrue(!runUntil(15_000, () -> {
            for (DisplayObject plane : taxi.getChildren()) {
                if (!"skin".equals(plane.getName())) {
                    seen[0]++;
                    if (!onScreen(activity, plane)) {
                        return true;
                    }
                }
            }
            return false;
        }));
        assertTrue(seen[0] > 0);
    }
}
