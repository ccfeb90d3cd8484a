package yo.app;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.host.ui.landscape.LandscapeOrganizerActivity;
import yo.lib.mp.model.landscape.LandscapeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The organizer's item as the card gets it (a photo landscape's night view), and a server
 * landscape whose download fails: the error shows, the main screen keeps its landscape, and Retry
 * downloads it again.
 */
@RunWith(RobolectricTestRunner.class)
public class Organizer4Test {
    @After
    public void forget() throws Exception {
        OrganizerImportTest.forget();
        System.clearProperty("landscape.failures");
        yo.server.LandscapeFileServer.start();
    }

    @Test
    public void cardItemHasTheNightView() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        OrganizerImportTest.pickIntoEditor(main, "Browse", "stubs/picker/night_lake.yla");
        AppStart.step(main, "click:text=Done");
        AppStart.step(main, "click:recycler_view/text=Night lake");
        assertTrue(AppStart.opened.getIntent().getStringExtra("item").contains("\"hasNightView\":true"));
    }

    /** Waits for the download to end the organizer (unless it did in the step), and a step hands its result to the main screen. */
    static void pickedOnceDownloaded(MainActivity main) throws Exception {
        android.app.Activity organizer = AppStart.opened;
        if (organizer != null) {
            MainScreenTest.runUntil(organizer::isFinishing);
            AppStart.step(main, "wait:0.1");
        }
    }

    @Test
    public void failedDownloadShowsTheErrorAndKeepsTheLandscapeUntilRetryDownloadsIt() throws Exception {
        MainActivity main = TvDownloadTest.openShowcase();
        // The server goes down: the landscape's file (and the thumbnails asked for again) fail.
        System.setProperty("landscape.failures", "100");
        yo.server.LandscapeFileServer.start();
        AppStart.step(main, "click:text=Forest lake");
        MainScreenTest.runUntil(() -> !AppStart.dialogWindows().isEmpty());
        assertTrue(OrganizerRowsTest.has(AppStart.dialogWindows().get(0), "text=Landscape load error"));
        assertTrue(AppStart.opened instanceof LandscapeOrganizerActivity);
        assertFalse(AppStart.opened.isFinishing());
        assertEquals("com.yowindow.village", main.landscape.info.id);
        // The server is back: Retry downloads the landscape again, and the main screen shows it.
        System.clearProperty("landscape.failures");
        yo.server.LandscapeFileServer.start();
        AppStart.step(main, "click:text=Retry");
        pickedOnceDownloaded(main);
        assertEquals(LandscapeServer.landscapeId("forest_lake"), main.landscape.info.id);
    }
}
