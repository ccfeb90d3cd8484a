package yo.app;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The grandparents' pair scenes, picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes6Test {

    @After public void forgetHome() { yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null; }

    /**
     * swings: grandpa swings grandma, who sits on the tree's swing (she and the swing play
     * "swings/..."); after 3 to 14 swings both sides end, grandma gets off and both go back to
     * their lives.
     */
    @Test
    public void swingsPlayWithGrandmaAndEnd() throws Exception {
        MainActivity activity = PeopleScenesTest.pick("2025-07-15", "grandpa/swings");
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        BowlObject grandma = (BowlObject) activity.stage.findChildByName("grandma");
        BowlObject swing = (BowlObject) activity.stage.findChildByName("tree_objects");
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        boolean ended = false;
        for (int i = 0; i < 1200 && !ended; i++) {
            PeopleScenes3Test.frames(50);
            seen.add("grandpa " + grandpa.currentAnimations[0]);
            seen.add("grandma " + grandma.currentAnimations[0] + (grandma.isVisible() ? "" : " on the swing"));
            seen.add("swing " + swing.spine.getCurrentAnimationName());
            // A random draw picks a plain or a "mega" swing run (swings/default or swings/..._mega).
            ended = seen.stream().anyMatch(s -> s.startsWith("grandma swings/") && s.endsWith(" on the swing"))
                    && !(grandpa.getScript() instanceof unnamed.SceneSideScript)
                    && !(grandma.getScript() instanceof unnamed.SceneSideScript);
        }
        assertTrue(seen.toString(), ended);
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.startsWith("grandpa swings/")) && seen.stream().anyMatch(s -> s.startsWith("swing swings/")));
        assertTrue(grandma.isVisible());
        assertTrue(seen.toString(), "idle".equals(swing.spine.getCurrentAnimationName()));
    }
}
