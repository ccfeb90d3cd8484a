package yo.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PartsLandscape;
import yo.activity.MainActivity;
import yo.host.ui.landscape.LandscapeOrganizerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The landscape button opens the organizer; a landscape picked there comes back and shows. */
@RunWith(RobolectricTestRunner.class)
public class OrganizerTest {
    @Test
    public void pickedLandscapeShows() throws Exception {
        AppStart.opened = null;
        MainActivity main = MainScreenTest.start("524901");
        AppStart.step(main, "tap:landscapeButton");
        Activity organizer = AppStart.opened;
        assertNotNull("the organizer opened", organizer);
        assertTrue(organizer instanceof LandscapeOrganizerActivity);
        assertEquals("com.yowindow.village", AppStart.openedIntent.getStringExtra("extra_landscape_id"));
        assertNotNull(AppStart.find(organizer.getWindow().getDecorView(), "text=Village"));
        assertNotNull(AppStart.find(organizer.getWindow().getDecorView(), "text=Town"));
        unnamed.LandscapeHost village = main.landscape;
        yo.lib.mp.gl.landscape.arena.BowlObject dog = ((unnamed.ChristmasLandscape) village).model.getDog();
        AppStart.step(main, "click:text=Airport");
        assertTrue(organizer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(organizer).getResultCode());
        assertEquals("com.yowindow.airport", shadowOf(organizer).getResultIntent().getStringExtra("landscapeId"));
        AppStart.runFrames(1);
        assertEquals("com.yowindow.airport", main.landscape.info.id);
        // The village disposed through its arena's actors, the pond's included.
        assertTrue(village.disposed);
        assertTrue(((unnamed.ChristmasLandscape) village).model.pondLayer.getSecondActor().isDisposed());
        // Its actors too: their lives end with them.
        assertTrue(dog.isDisposed());
        assertTrue(dog.getScript() == null || !dog.getScript().running);
        assertTrue(main.landscape instanceof PartsLandscape);
        // The airport's view is on the stage under the screen, which lays it out.
        assertEquals(main.landscape.getView(), main.stage.getChildren().get(0));
        assertEquals(main.landscape.getView(), main.screen.landscapeView);
        // Its art has its own height (960), not the village's (2000: the context's model is shared).
        assertEquals(960f, main.landscape.getContext().model.height, 1f);
    }
}
