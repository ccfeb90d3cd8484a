package yo.app;

import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.host.ui.landscape.LandscapeOrganizerActivity;
import yo.host.ui.landscape.card.LandscapeCardActivity;
import yo.lib.mp.gl.landscape.core.LandscapeView;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The organizer's item as the card gets it (a photo landscape's night view); a server landscape
 * whose download fails (the error shows, the main screen keeps its landscape, Retry downloads it
 * again); a downloaded server landscape shows as itself, and its card.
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

    @Test
    public void downloadedServerLandscapeShowsAsItselfAndItsCard() throws Exception {
        MainActivity main = TvDownloadTest.openShowcase();
        AppStart.step(main, "click:text=Sea cliffs");
        pickedOnceDownloaded(main);
        MainScreenTest.runUntil(() -> Organizer2Test.activeView(main) != null);
        // A picture landscape (no village) under its server id, read from its own folder and manifest.
        LandscapeInfo info = main.landscape.info;
        assertEquals(LandscapeServer.landscapeId("sea_cliffs"), info.id);
        assertEquals("Sea cliffs", info.manifest.name);
        assertEquals("picture", info.manifest.type);
        LandscapeView view = Organizer2Test.photoLandscape(main).activeView;
        assertEquals(new File(LandscapeServer.getLandscapeDirForRemoteLandscape(info.id), "photo.jpg"), view.getPhotoFile());
        assertEquals(96, view.photoWidth);
        // Opened again, the organizer selects it once the server's landscapes are in: a click opens its card.
        AppStart.step(main, "tap:landscapeButton");
        View toolbar = AppStart.find(AppStart.opened.getWindow().getDecorView(), "toolbar");
        MainScreenTest.runUntil(() -> OrganizerRowsTest.has(toolbar, "text=Sea cliffs"));
        AppStart.step(main, "click:recycler_view/text=Sea cliffs");
        assertTrue(AppStart.opened instanceof LandscapeCardActivity);
        View card = AppStart.opened.getWindow().getDecorView();
        MainScreenTest.runUntil(() -> AppStart.find(card, "landscapeCover").getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, AppStart.find(card, "landscapeCover").getVisibility());
        assertEquals("Sea cliffs", ((TextView) AppStart.find(card, "title")).getText().toString());
    }
}
