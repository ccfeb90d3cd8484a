package yo.app;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import yo.activity.MainActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The organizer's delete: the selected landscape of the user's own (an imported one) has a delete
 * action in the toolbar; once the dialog confirms, its files go, the list drops it and the village
 * is selected in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizerDeleteTest {
    @After
    public void forgetImports() {
        OrganizerImportTest.forget();
    }

    @Test
    public void deletedLandscapeLeavesTheList() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        View root = OrganizerImportTest.importArchive(main);
        LandscapeInfo info = OrganizerImportTest.imported();
        AppStart.step(main, "menu:Delete");
        AppStart.step(main, "click:text=Delete");
        assertFalse(OrganizerRowsTest.has(root, "text=Mountain lake"));
        assertFalse(OrganizerRowsTest.has(root, "text=My landscapes"));
        assertTrue(OrganizerRowsTest.has(root, "text=Village"));
        assertFalse(new File(info.localPath).exists());
        assertEquals("Village", ((TextView) AppStart.find(AppStart.find(root, "toolbar"), "text")).getText().toString());
    }
}
