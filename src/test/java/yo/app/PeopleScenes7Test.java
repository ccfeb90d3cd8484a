package yo.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The grandparents' cart, picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes7Test {

    /**
     * cart: the cart comes, grandpa sits on it (seated), the horse pulls it across and out of
     * view; the scene ends, grandpa stands up and the horse goes back to its life.
     */
    @Test
    public void cartTakesGrandpaAcrossAndEnds() throws Exception {
        yo.activity.MainActivity activity = PeopleScenesTest.pick("2025-07-15", "grandpa/cart");
        try {
            BowlObject horse = (BowlObject) activity.stage.findChildByName("horse");
            unnamed.GrandpaActor grandpa = (unnamed.GrandpaActor) activity.stage.findChildByName("grandpa");
            String seen = "";
            int frames = 0;
            while (horse.getScript() instanceof unnamed.GrandpaCartScene && frames++ < 1200) {
                PeopleScenes3Test.frames(50);
                seen += ((Boolean) grandpa.seated.value) ? " seated:" + horse.currentAnimations[0] : "";
            }
            assertTrue(seen, seen.contains("seated:grot/default") && !(horse.getScript() instanceof unnamed.GrandpaCartScene));
            assertTrue(!((Boolean) grandpa.seated.value) && "horse_wander".equals(horse.getScript().id) && grandpa.getScript().running);
        } finally {
            yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
        }
    }
}
