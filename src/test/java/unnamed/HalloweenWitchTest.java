package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.app.MainScreenTest;

/** Around Halloween (by the app's moment date) a witch flies over the village at random times. */
@RunWith(RobolectricTestRunner.class)
public class HalloweenWitchTest {

    @org.junit.After
    public void reset() {
        DebugClock.offset = 0L;
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /** The witches that fly over: those in the arena besides its own (which waits for her scene). */
    static List<WitchScript> visitors(VillageArena arena) {
        List<WitchScript> found = new ArrayList<>();
        for (DisplayObject child : arena.getChildRoot().getChildren()) {
            if (child instanceof WitchScript && child != arena.witch) {
                found.add((WitchScript) child);
            }
        }
        return found;
    }

    @Test
    public void onHalloweenAWitchFliesOverTheVillage() throws Exception {
        Calendar halloween = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        halloween.set(halloween.get(Calendar.YEAR), Calendar.OCTOBER, 31, 12, 0, 0);
        DebugClock.offset = halloween.getTimeInMillis() - System.currentTimeMillis();
        MainActivity activity = VillageDayTest.start();
        VillageArena arena = ((ChristmasLandscape) activity.landscape).model;
        assertTrue(activity.landscape.getContext().halloween.value);
        // The first witch comes a second after the controller is armed.
        MainScreenTest.runUntil(() -> !visitors(arena).isEmpty());
        assertEquals(1, visitors(arena).size());
        WitchScript witch = visitors(arena).get(0);
        MainScreenTest.runUntil(() -> !Float.isNaN(witch.getWorldX()));
        float x = witch.getWorldX();
        MainScreenTest.run(500);
        assertTrue("the witch moves across", witch.getWorldX() != x);
        assertEquals(witch.getDirection() == 2, witch.getWorldX() > x);
    }
}
