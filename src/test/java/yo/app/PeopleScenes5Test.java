package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The grandparents' scenes of the fifth round, picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes5Test {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static BowlObject actor(MainActivity activity, String name) {
        return (BowlObject) activity.stage.findChildByName(name);
    }

    /**
     * grandma_sunbathe (summer): grandma drinks her cocktail ("sunbathe/sit/cocktail/start", "drink",
     * idles and reactions), puts it away ("end") and goes back to her life at home.
     */
    @Test
    public void grandmaSunbatheDrinksAndEnds() throws Exception {
        BowlObject grandma = actor(PeopleScenesTest.pick("2025-07-15", "grandma/grandma_sunbathe"), "grandma");
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (long end = System.currentTimeMillis() + 60_000L; System.currentTimeMillis() < end
                && PeopleScenes3Test.scriptOf(grandma).equals("GrandmaSunbatheScene");) {
            PeopleScenes3Test.frames(50);
            seen.add(grandma.currentAnimations[0]);
        }
        // Her life is given back on the frame after the scene's end.
        PeopleScenes3Test.frames(100);
        assertTrue(seen.toString(), seen.contains("sunbathe/sit/cocktail/drink"));
        assertTrue(seen.toString(), seen.contains("sunbathe/sit/cocktail/end"));
        assertEquals("HomeLifeScript", PeopleScenes3Test.scriptOf(grandma));
    }
}
