package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChristmasLandscape;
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
}
