/*
 * Launches MainActivity under Robolectric and checks that it puts the expected landscape on the
 * stage, both the one an intent's "landscapeId" extra names and the default one when no extra is
 * given. Stage checks read the text from describeTree() and match substrings, where each entry is
 * a node name followed by its type or a space, so renaming a node or its class breaks them. The
 * last test advances the main looper in simulated frames so that the actors' animations, which
 * load later, have started before they are read.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import yo.activity.MainActivity;
import yo.host.YoWindowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppStartsTest {
    @Test
    public void mainActivityLaunchesThroughTheManifest() {
        // Robolectric builds the application from the manifest, so this shows the test runs the
        // app's own application class.
        assertEquals(YoWindowApplication.class, RuntimeEnvironment.getApplication().getClass());
        // setupActivity runs create, start and resume, which is why RESUMED is expected.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull(activity.findViewById(activity.fragmentContainerId));
    }

    @Test
    public void theLandscapeThatTheIntentNamesComesUpOnTheStage() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("landscapeId", "com.yowindow.airport");
        // buildActivity with the intent and then setup() runs the same lifecycle while making the
        // extra visible through getIntent().
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(activity.landscape.ready);
        assertTrue(activity.stage.describeTree().contains("taxi_mc"));

        // The town builds once its actors' sprite tree and armatures have loaded.
        intent.putExtra("landscapeId", "com.yowindow.town");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(activity.landscape.ready);
        // The trailing space keeps a name that only begins with "track" from matching.
        assertTrue(activity.stage.describeTree().contains("track "));
    }

    @Test
    public void theVillageIsTheLandscapeWhenNoneIsNamed() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.landscape instanceof unnamed.ChristmasLandscape);
        assertTrue(activity.landscape.ready);
        String tree = activity.stage.describeTree();
        for (String line : new String[] {"arena ArenaContainer", "house HouseActor", "door BowlObject", "grandma GrandmaActor",
                "dog DogPet", "pig Joint", "tractor TractorActor", "pond_water ", "garland_mc ", "hills "}) {
            assertTrue(line, tree.contains(line));
        }
    }

    @Test
    public void theVillageActorsLoadAndPlayTheirAnimationsAsFramesRun() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        unnamed.VillageArena arena = ((unnamed.ChristmasLandscape) activity.landscape).model;
        // Sixty 16 ms steps advance the main looper by 960 ms, about sixty frames. The assertions
        // below need the loads and animations to be under way by then.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(arena.getDog().isSpineLoaded);
        assertTrue(arena.getHorse().spineObject.getCurrentAnimationName().endsWith("/default"));
        assertNotNull(arena.getPig().spineObject.getCurrentAnimationName());
        // The exact coordinates fix the house's place, so any change to the arena's layout or to
        // how describeTree rounds numbers changes this string.
        assertTrue(activity.stage.describeTree().contains("house HouseActor x=362.75 y=595.85"));
    }
}
