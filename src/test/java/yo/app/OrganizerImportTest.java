package yo.app;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserFlags;
import yo.activity.MainActivity;
import yo.host.ui.landscape.LandscapeEditorActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The organizer's photo landscape discovery prompt: Browse imports the picked file (a landscape
 * archive), Camera the photo taken; each opens in the editor, and once done there joins
 * "My landscapes"; Close takes the prompt away.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizerImportTest {
    @After
    public void forgetImports() {
        forget();
    }

    /** Forgets what a test imported: the picked file, the photo landscape flag, the local and the downloaded server landscapes. */
    static void forget() {
        System.clearProperty("start.pick");
        UserFlags.photoLandscapeMade.set(false);
        LandscapeInfoCollection.infos.values().removeIf(info -> LandscapeInfo.Companion.isLocal(info.id) || LandscapeInfo.isRemote(info.id));
    }

    /** The imported landscape, once its photo has loaded. */
    static LandscapeInfo imported() {
        return LandscapeInfoCollection.infos.values().stream()
            .filter(i -> LandscapeInfo.Companion.isLocal(i.id)).findFirst().orElse(null);
    }

    /** Opens the organizer, picks the file with the prompt's button; returns the organizer's root, the editor open. */
    static View pickIntoEditor(MainActivity main, String button, String file) throws Exception {
        AppStart.opened = null;
        AppStart.step(main, "tap:landscapeButton");
        View root = AppStart.opened.getWindow().getDecorView();
        assertTrue(OrganizerRowsTest.has(root, "text=Make a landscape of your photo"));
        System.setProperty("start.pick", file);
        AppStart.step(main, "click:text=" + button);
        if (button.equals("Browse")) {
            // Opening files asks for the storage permission first (request 124).
            AppStart.step(main, "permission:grant");
        }
        MainScreenTest.runUntil(() -> imported() != null);
        AppStart.step(main, "wait:0.1");
        assertTrue(AppStart.opened instanceof LandscapeEditorActivity);
        return root;
    }

    /** Opens the organizer and imports the landscape archive (Browse, then Done in the editor); returns the organizer's root. */
    static View importArchive(MainActivity main) throws Exception {
        View root = pickIntoEditor(main, "Browse", "stubs/picker/mountain.yla");
        AppStart.step(main, "click:text=Done");
        return root;
    }

    @Test
    public void browseImportsArchive() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        View root = pickIntoEditor(main, "Browse", "stubs/picker/mountain.yla");
        AppStart.step(main, "click:text=Done");
        assertTrue(OrganizerRowsTest.has(root, "text=My landscapes"));
        assertTrue(OrganizerRowsTest.has(root, "text=Mountain lake"));
        assertFalse(OrganizerRowsTest.has(root, "text=Make a landscape of your photo"));
        LandscapeInfo info = imported();
        assertEquals("A. Walker", info.manifest.defaultView.photoAuthor);
        // The photo loaded (LandscapeImageLoader) and its thumbnail shows in the cell.
        assertTrue(new java.io.File(info.localPath, "thumbnail.jpg").length() > 0);
    }

    @Test
    public void cameraImportsPhotoAndBackUndoes() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        View root = pickIntoEditor(main, "Camera", "stubs/picker/lake.jpg");
        LandscapeInfo info = imported();
        assertEquals("camera_photo", info.manifest.name);
        AppStart.step(main, "back");
        assertFalse(OrganizerRowsTest.has(root, "text=camera_photo"));
        assertFalse(new java.io.File(info.localPath).exists());
        assertNotNull(AppStart.opened);
    }

    @Test
    public void closeEndsPrompt() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        AppStart.opened = null;
        AppStart.step(main, "tap:landscapeButton");
        View root = AppStart.opened.getWindow().getDecorView();
        AppStart.step(main, "click:text=Close");
        assertFalse(OrganizerRowsTest.has(root, "text=Make a landscape of your photo"));
        assertTrue(OrganizerRowsTest.has(root, "text=Village"));
    }
}
