/*
 * Covers two flows on local servers. Picking a server landscape in the organizer must make
 * WorkManager's download work under FileDownloadWorker.TAG succeed and leave a byte-identical copy
 * under the app's files. The TV activity's search must find a location from a typed query and show
 * its weather. openShowcase starts the landscape file server and the main screen and opens the
 * organizer, and downloadState reduces the tagged work list to one state for polling.
 */
package yo.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rs.core.system.FileDownloadWorker;
import yo.activity.MainActivity;
import yo.tv.TvActivity;

/** A server landscape picked in the organizer: WorkManager downloads its file. The TV's location search. */
@RunWith(RobolectricTestRunner.class)
public class TvDownloadTest {
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static WorkInfo.State downloadState(WorkManager work) throws Exception {
        // WorkManager outlives a test: an earlier test's download (a failed one) may be listed too.
        List<WorkInfo> infos = work.getWorkInfosByTag(FileDownloadWorker.TAG).get();
        // Any succeeded entry wins; otherwise the first entry's state is returned, or null when
        // nothing is tagged. Because of this, an older failed entry cannot hide a later success.
        return infos.stream().anyMatch(info -> info.getState() == WorkInfo.State.SUCCEEDED) ? WorkInfo.State.SUCCEEDED
            : infos.isEmpty() ? null : infos.get(0).getState();
    }

    /** The main screen with the organizer open, the server's showcase listed. */
    static MainActivity openShowcase() throws Exception {
        yo.server.LandscapeFileServer.start();
        // Cleared first so the wait below reads the organizer this tap opens, not a screen left
        // from an earlier test.
        AppStart.opened = null;
        MainActivity main = MainScreenTest.start("524901");
        AppStart.step(main, "tap:landscapeButton");
        View root = AppStart.opened.getWindow().getDecorView();
        MainScreenTest.runUntil(() -> OrganizerRowsTest.has(root, "text=Forest lake"));
        return main;
    }

    @Test
    public void pickedServerLandscapeFileDownloads() throws Exception {
        MainActivity main = openShowcase();
        AppStart.step(main, "click:text=Forest lake");
        WorkManager work = WorkManager.getInstance(main);
        // Exceptions from the work lookup are rethrown as AssertionError, so a failed lookup fails
        // the test instead of the wait going on.
        MainScreenTest.runUntil(() -> {
            try {
                return downloadState(work) == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, downloadState(work));
        // The downloaded file is compared byte for byte with the stub file the server serves.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/yo/server/landscapes/forest_lake/forest_lake.yla")),
            Files.readAllBytes(new File(main.getFilesDir(), "landscapes/forest_lake.yla").toPath()));
    }

    @Test
    public void tvSearchFindsALocationAndOpensIt() throws Exception {
        yo.server.WeatherServer.start();
        TvActivity tv = Robolectric.buildActivity(TvActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("locationIds", "524901")).setup().get();
        View root = tv.getWindow().getDecorView();
        // Waits for the starting location's row before pressing done and then search.
        MainScreenTest.runUntil(() -> HostStart.findShownOrNull(root, "text=Moscow", false) != null);
        HostStart.findShown(root, "tv_done").performClick();
        HostStart.findShown(root, "tv_search").performClick();
        MainScreenTest.run(100);
        ((TextView) HostStart.findShown(root, "tv_search_query")).setText("lon");
        MainScreenTest.runUntil(() -> HostStart.findShownOrNull(root, "text=London", false) != null);
        HostStart.findShown(root, "text=London").performClick();
        TextView weather = tv.findViewById(R.id.tv_weather);
        MainScreenTest.runUntil(() -> weather.getText().toString().startsWith("London"));
        // The whole line is compared, so the name, temperature and conditions must all belong to
        // the picked location.
        assertEquals("London 15°, overcast, rain", weather.getText().toString());
        assertEquals("London", ((TextView) tv.findViewById(R.id.tv_location_title)).getText().toString());
    }
}
