/*
 * Robolectric tests that start MainActivity, reach into the village landscape's house, door and
 * arena, and drive them either by setting the context's time model directly or by shifting
 * DebugClock.offset so that the app's current time moves. The static helpers are shared by every
 * test: run advances the main looper in frame-sized steps, start waits until the initial load has
 * finished, house digs the HouseActor out of the landscape, and tap sends a down/up pair through
 * the stage's motion queue. The one test that shifts DebugClock.offset sets it back to zero in a
 * finally block, because the field is static and would otherwise carry into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.activity.MainActivity;
import yo.app.MainScreenTest;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The village as MainActivity starts it, following its context's time, date and season, and taps through the stage. */
@RunWith(RobolectricTestRunner.class)
public class VillageDayTest {
    /**
     * Milliseconds in a day: 24 × 3600 × 1000.
     */
    static final long DAY = 86400000L;
    /**
     * Midnight UTC of that date in epoch milliseconds: toEpochDay counts days since 1970-01-01,
     * and multiplying by DAY turns that into a time; the tests add hours to it, so + 21 × 3600000
     * + 1800000 reads 21:30.
     */
    static final long JUNE_16 = LocalDate.of(2026, 6, 16).toEpochDay() * DAY;

    /**
     * Idles the main looper 16 ms at a time, about one frame per step; a length that is not a
     * multiple of 16 rounds up, so run(50) takes four steps, 64 ms.
     */
    static void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    static MainActivity start() throws InterruptedException {
        // setupActivity takes the activity through create, start and resume before returning it.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        run(500);
        // The home weather's load (failing here: no home location) ends before a test sets the time.
        MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
        return activity;
    }

    /**
     * Casts the landscape to ChristmasLandscape, so it throws ClassCastException if the activity
     * shows a different landscape.
     */
    static HouseActor house(MainActivity activity) {
        return ((ChristmasLandscape) activity.landscape).model.getHouse().getHouseActor();
    }

    /**
     * x and y are in the target's own coordinates; localToGlobal turns them into the stage point
     * the motion events carry, e.g. (0, -50) is 50 units off the target's origin on its y axis.
     */
    static void tap(Stage stage, DisplayObject target, float x, float y) {
        Vector2 point = target.localToGlobal(new Vector2(x, y));
        stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_DOWN, point.data[0], point.data[1]));
        stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_UP, point.data[0], point.data[1]));
        // The queued events are handled only while frames run, so the asserts after a tap need
        // these four frames.
        run(50);
    }

    @Test
    public void theHouseLightsGoOnInTheEveningAndOffByDayWithTheirHoursDrawnEachDay() throws Exception {
        MainActivity activity = start();
        LandscapeContext context = activity.landscape.getContext();
        HouseActor house = house(activity);
        assertTrue(house.isAttached);
        // Lights go on between 17 and 20 and off between 22 and 1, so at 21:30 every one is on;
        // at noon only one drawn as always on (a 5% chance) stays on.
        context.timeModel.setTime(JUNE_16 + 21 * 3600000L + 1800000L);
        // The day model takes its start from the time just set, so 21:30 on that day gives
        // midnight, JUNE_16 itself.
        assertEquals(JUNE_16, context.model.day.dayStart);
        // The house drew its light hours for the new day as soon as the time changed, without any
        // frames being run.
        assertEquals(JUNE_16, house.getLastDayStart());
        for (LightGroup group : house.getLightGroups()) {
            assertTrue(group.schedule.isOn);
            assertTrue(group.schedule.onHour >= 17 && group.schedule.onHour <= 20);
        }
        // Noon of the following day: the day start moves on by DAY, so the schedules are drawn
        // again and only the always-on groups stay lit.
        context.timeModel.setTime(JUNE_16 + DAY + 12 * 3600000L);
        assertEquals(JUNE_16 + DAY, house.getLastDayStart());
        for (LightGroup group : house.getLightGroups()) {
            assertEquals(group.schedule.alwaysOn, group.schedule.isOn);
            assertEquals(group.schedule.isOn, group.lights.get(0).isOn());
        }
    }

    @Test
    public void whileTheContextShowsNowTheLightsSwitchAsTheClockPasses() throws Exception {
        MainActivity activity = start();
        HouseActor house = house(activity);
        // Integer division floors the current time to midnight UTC, e.g. 1.5 days in milliseconds
        // becomes exactly 1 × DAY.
        long today = System.currentTimeMillis() / DAY * DAY;
        try {
            // The offset is target minus now, so the app's clock reads 21:30 UTC today.
            DebugClock.offset = today + 21 * 3600000L + 1800000L - System.currentTimeMillis();
            // The context sees the shifted clock only on frames, so four of them run before the
            // lights are checked.
            run(50);
            for (LightGroup group : house.getLightGroups()) {
                assertTrue(group.schedule.isOn);
            }
            DebugClock.offset = today + 12 * 3600000L - System.currentTimeMillis();
            run(50);
            for (LightGroup group : house.getLightGroups()) {
                assertEquals(group.schedule.alwaysOn, group.schedule.isOn);
            }
        } finally {
            DebugClock.offset = 0L;
        }
    }

    @Test
    public void theHouseTakesTheSkinOfTheSeason() throws Exception {
        MainActivity activity = start();
        HouseActor house = house(activity);
        activity.landscape.getContext().setSeason(Season.SUMMER);
        assertEquals("summer", house.getCurrentSeason());
        activity.landscape.getContext().setSeason(Season.WINTER);
        assertEquals("winter", house.getCurrentSeason());
    }

    @Test
    public void rainInTheContextsWeatherSchedulesTheVillagesRainMessageUntilItStops() throws Exception {
        MainActivity activity = start();
        VillageArena arena = ((ChristmasLandscape) activity.landscape).model;
        LandscapeModel.WeatherModel weather = activity.landscape.getContext().model.weather;
        // Setting "rain" adds a "rain" entry to the arena's actorTimers; setting "no" removes it
        // again.
        weather.setPrecipitation("rain");
        assertTrue(arena.actorTimers.contains("rain"));
        weather.setPrecipitation("no");
        assertTrue(!arena.actorTimers.contains("rain"));
    }

    // A tall screen: on the default one the forecast panel, which takes taps, lies over the house.
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h1200dp")
    @Test
    public void tapsThroughTheStageOpenTheDoorAndSwitchAHouseLight() throws Exception {
        MainActivity activity = start();
        VillageDoor door = ((ChristmasLandscape) activity.landscape).model.getHouse().door;
        BowlObject actor = door.getActor();
        assertNotEquals("open", actor.spineObject.getCurrentAnimationName());
        tap(activity.stage, actor, 0f, -50f);
        assertEquals("open", actor.spineObject.getCurrentAnimationName());
        // The open animation has to finish before isDoorOpen is set; 1100 ms of frames covers it.
        run(1100);
        assertTrue(door.isDoorOpen);
        tap(activity.stage, actor, 0f, -50f);
        assertEquals("close", actor.spineObject.getCurrentAnimationName());

        HouseActor house = house(activity);
        // The first window of the first light group; the tap 10 units off the house's origin
        // switches it.
        TwoPartSkin window = house.getLightGroups().get(0).lights.get(0);
        boolean on = window.isOn();
        tap(activity.stage, house, 0f, -10f);
        assertEquals(!on, window.isOn());
    }
}
