package yo.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** The cat's butterfly hunt, played from its action. */
@RunWith(RobolectricTestRunner.class)
public class AnimalScenes7Test {

    /** ButterflyHuntScript: the butterfly flies in, the cat plays its catches, then lives on. */
    @Test
    public void theCatHuntsTheButterflyThenIdles() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "cat/butterfly", 500);
        unnamed.CatCharacter cat = AnimalScenesTest.arena(activity).getCat();
        for (int i = 0; i < 60 && !"ScriptCatButterflyHunt".equals(AnimalScenesTest.scriptOf(cat)); i++) {
            MainScreenTest.run(250);
        }
        assertEquals("ScriptCatButterflyHunt", AnimalScenesTest.scriptOf(cat));
        for (int i = 0; i < 240 && !"cat_idle".equals(AnimalScenesTest.scriptOf(cat)); i++) {
            MainScreenTest.run(500);
        }
        assertEquals("cat_idle", AnimalScenesTest.scriptOf(cat));
    }
}
