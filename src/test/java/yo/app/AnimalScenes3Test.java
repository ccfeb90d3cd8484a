package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DogPet;
import unnamed.DogStickPlayScript;
import unnamed.DogStickScript;
import yo.activity.MainActivity;

/** The dog's stick play, picked from the landscape-action list, plays its rounds and ends. */
@RunWith(RobolectricTestRunner.class)
public class AnimalScenes3Test {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void dogPlayPlaysStickRoundsThenTheDogGoesBackToItsKennel() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "grandpa/dog_play", 0);
        DogPet dog = AnimalScenesTest.arena(activity).getDog();
        // ArenaScriptAction2 16: the dog's side (DogStickScript) and the grandpa's take turns in
        // DogStickPlayScript's rounds, meeting at their SyncSteps, until a round ends the scene
        // (a quarter of the rounds without a forced release).
        DogStickPlayScript scene = (DogStickPlayScript) ((DogStickScript) dog.getScript()).scene;
        for (int i = 0; i < 1200 && scene.running; i++) {
            MainScreenTest.run(500);
        }
        String log = AnimalScenesTest.log();
        assertTrue(log, log.contains("dog_stick: round 1: "));
        assertTrue(log, log.contains("dog_stick: the scene ends"));
        assertTrue(scene.extended);
        assertEquals("ScriptKennelLife", dog.getScript().id);
    }

    /** A later action cuts the scene short (the swings#3): the dog goes back to its kennel life too. */
    @Test
    public void dogPlayCutShortSendsTheDogBackToItsKennel() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "grandpa/dog_play", 1000);
        DogPet dog = AnimalScenesTest.arena(activity).getDog();
        assertTrue(dog.getScript() instanceof DogStickScript);
        AppStart.step(activity, "tap:landscapeActionGameButton");
        MainScreenTest.run(500);
        AppStart.step(activity, "tap:landscapeActions/swings#3");
        MainScreenTest.run(1000);
        assertEquals(AnimalScenesTest.log(), "ScriptKennelLife", dog.getScript().id);
    }
}
