package yo.app;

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

    @Test
    public void fishSitsWithTheRod() throws Exception {
        assertTrue(grandpaPlays("2025-07-15", "fish", "fishing/summer/", 3000));
    }

    @Test
    public void tamburinDancesTheShaman() throws Exception {
        assertTrue(grandpaPlays("2025-07-15", "tamburin", "schaman/dance", 4000));
    }

    @Test
    public void bookIsRead() throws Exception {
        assertTrue(grandpaPlays("2025-07-15", "book", "reading/", 3000));
    }

    @Test
    public void spadeDigs() throws Exception {
        assertTrue(grandpaPlays("2025-07-15", "spade", "diging/dig", 3000));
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
}
