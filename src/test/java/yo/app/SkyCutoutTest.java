/*
 * Imports a landscape file through the organizer into the editor, then works the sky cutout page.
 * One drag adds one path and clears the automatic-mask flag, Reset removes the paths and sets the
 * flag back, and Done writes a non-empty sky_mask.png into the landscape's folder and lists the
 * landscape in the organizer.
 */
package yo.app;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.skyeraser.core.DrawingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The editor's sky cutout page: brush strokes make the sky mask the user's, Reset brings back the automatic one, Done saves it. */
@RunWith(RobolectricTestRunner.class)
public class SkyCutoutTest {
    @After
    public void forgetImports() {
        // Cleanup of the imported landscape is left to OrganizerImportTest.forget.
        OrganizerImportTest.forget();
    }

    @Test
    public void strokesResetAndDone() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        android.view.View organizer = OrganizerImportTest.pickIntoEditor(main, "Browse", "stubs/picker/mountain.yla");
        LandscapeInfo info = OrganizerImportTest.imported();
        DrawingView drawing = AppStart.opened.findViewById(yo.app.R.id.drawing);
        assertTrue(info.manifest.defaultView.wasSkyAutoMasked);
        AppStart.step(main, "drag:drawing,20,20,200,40");
        assertEquals(1, drawing.pathController.pathRecords.size());
        assertFalse(info.manifest.defaultView.wasSkyAutoMasked);
        AppStart.step(main, "click:text=Reset");
        assertEquals(0, drawing.pathController.pathRecords.size());
        assertTrue(info.manifest.defaultView.wasSkyAutoMasked);
        // Another stroke before Done, so the mask that Done saves is user-drawn again rather than
        // automatic.
        AppStart.step(main, "drag:drawing,10,10,100,10");
        AppStart.step(main, "click:text=Done");
        assertTrue(new java.io.File(info.localPath, "sky_mask.png").length() > 0);
        assertTrue(OrganizerRowsTest.has(organizer, "text=Mountain lake"));
    }
}
