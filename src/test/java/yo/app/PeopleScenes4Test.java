package yo.app;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The grandparents' scenes picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes4Test {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /**
     * mermaid (summer): grandpa fishes, the mermaid comes up beside him and they play the intro
     * (his "fishing/summer/mermaid/..." and her own clips), then he fishes on (bites, catches).
     */
    @Test
    public void mermaidComesUpAndGrandpaFishesOn() throws Exception {
        MainActivity activity = PeopleScenesTest.pick("2025-07-15", "grandpa/mermaid");
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        boolean fishedOn = false;
        for (int i = 0; i < 600 && !fishedOn; i++) {
            PeopleScenes3Test.frames(50);
            String animation = grandpa.currentAnimations[0];
            BowlObject mermaid = (BowlObject) activity.stage.findChildByName("mermaid");
            seen.add(animation + (mermaid == null ? "" : " / mermaid " + mermaid.spine.getCurrentAnimationName()));
            fishedOn = seen.contains("fishing/summer/mermaid/fright / mermaid fright") && animation != null
                    && animation.startsWith("fishing/summer/") && !animation.startsWith("fishing/summer/mermaid/");
        }
        assertTrue(seen.toString(), fishedOn);
        assertTrue(seen.toString(), seen.contains("fishing/summer/mermaid/talk / mermaid talk"));
    }
}
