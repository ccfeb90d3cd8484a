package yo.app;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserFlags;
import yo.activity.MainActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The organizer's photo landscape discovery prompt: Browse imports the picked file (a landscape
 * archive), Camera the photo taken, and each joins "My landscapes"; Close takes the prompt away.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizerImportTest {
    @After
    public void forgetImports() {
        System.clearProperty("start.pick");
        UserFlags.photoLandscapeMade.set(false);
        LandscapeInfoCollection.infos.values().removeIf(info -> LandscapeInfo.Companion.isLocal(info.id));
    }

    @Test
    public void browseImportsArchive() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        AppStart.opened = null;
        AppStart.step(main, "tap:landscapeButton");
        View root = AppStart.opened.getWindow().getDecorView();
        assertTrue(OrganizerRowsTest.has(root, "text=Make a landscape of your photo"));
        System.setProperty("start.pick", "stubs/picker/mountain.yla");
        AppStart.step(main, "click:text=Browse");
        MainScreenTest.runUntil(() -> OrganizerRowsTest.has(root, "text=Mountain lake"));
        assertTrue(OrganizerRowsTest.has(root, "text=My landscapes"));
        assertTrue(OrganizerRowsTest.has(root, "text=Mountain lake"));
        assertFalse(OrganizerRowsTest.has(root, "text=Make a landscape of your photo"));
        LandscapeInfo info = LandscapeInfoCollection.infos.values().stream()
            .filter(i -> LandscapeInfo.Companion.isLocal(i.id)).findFirst().get();
        assertEquals("A. Walker", info.manifest.defaultView.photoAuthor);
        assertTrue(new java.io.File(info.localPath, "photo.jpg").length() > 0);
        // The photo loaded (LandscapeImageLoader) and its thumbnail shows in the cell.
        assertTrue(new java.io.File(info.localPath, "thumbnail.jpg").length() > 0);
    }

    @Test
    public void cameraImportsPhoto() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        AppStart.opened = null;
        AppStart.step(main, "tap:landscapeButton");
        View root = AppStart.opened.getWindow().getDecorView();
        System.setProperty("start.pick", "stubs/picker/lake.jpg");
        AppStart.step(main, "click:text=Camera");
        MainScreenTest.runUntil(() -> OrganizerRowsTest.has(root, "text=camera_photo"));
        assertTrue(OrganizerRowsTest.has(root, "text=camera_photo"));
    }

    @Test
    public void closeEndsPrompt() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        AppStart.opened = null;
        AppStart.step(main, "tap:landscapeButton");
        View root = AppStart.opened.getWindow().getDecorView();
        AppStart.step(main, "click:text=Close");
        AppStart.step(main, "wait:0.5");
        assertFalse(OrganizerRowsTest.has(root, "text=Make a landscape of your photo"));
        assertTrue(OrganizerRowsTest.has(root, "text=Village"));
    }
}
