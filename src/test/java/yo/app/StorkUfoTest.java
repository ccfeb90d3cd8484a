package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** The tractor and the UFO's animals, picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class StorkUfoTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void tractorDrivesAcross() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "guests/tractor", 1000);
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("rider: tractor drives in on the"));
        unnamed.TractorActor tractor = AnimalScenesTest.arena(activity).getTractor();
        assertEquals("rider", AnimalScenesTest.scriptOf(tractor));
        float x = tractor.getWorldX();
        MainScreenTest.run(1000);
        assertNotEquals(x, tractor.getWorldX(), 1f);
    }

    @Test
    public void ufoDogRunsOff() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "ufo/ufo_dog", 500);
        unnamed.DogPet dog = AnimalScenesTest.arena(activity).getDog();
        assertEquals("run", AnimalScenesTest.scriptOf(dog));
        assertTrue(dog.spawned);
        float x = dog.getWorldX();
        MainScreenTest.run(1000);
        assertNotEquals(x, dog.getWorldX(), 1f);
    }

    @Test
    public void ufoCatComesBackOnTheRoad() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "ufo/ufo_cat", 500);
        unnamed.CatCharacter cat = AnimalScenesTest.arena(activity).getCat();
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("landscape action ufo/ufo_cat plays"));
        assertEquals("cat", AnimalScenesTest.scriptOf(cat));
    }
}
