/*
 * Drives the organizer's Browse button through a denied and then a granted storage permission. The
 * denial leaves an alert dialog with a message and a Retry button, and the Retry, once granted,
 * leads to a picked file being imported. The @After clears the pick property, the photo landscape
 * flag and the imported landscapes.
 */
package yo.app;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import yo.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse asks for the storage permission (request 124): denied, the error's Retry asks again; granted, the gallery opens. */
@RunWith(RobolectricTestRunner.class)
public class OrganizerPermissionTest {
    @After
    public void forgetImports() {
        OrganizerImportTest.forget();
    }

    @Test
    public void deniedThenGranted() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        AppStart.opened = null;
        AppStart.step(main, "tap:landscapeButton");
        AppStart.step(main, "click:text=Browse");
        // Robolectric's shadow of the organizer records the last permission request; index 0 is
        // the first permission asked for.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(AppStart.opened).getLastRequestedPermission().requestedPermissions[0]);
        AppStart.step(main, "permission:deny");
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("A permission required to open files", shadowOf(error).getMessage().toString());
        // The file to pick is set before Retry, so it is in place when the granted request opens
        // the picker.
        System.setProperty("start.pick", "stubs/picker/lake.jpg");
        // The first request was answered through Android's, so the Retry may ask again.
        AppStart.step(main, "click:text=Retry");
        AppStart.step(main, "permission:grant");
        // Waits until a local landscape appears in the collection, since the import finishes after
        // the grant step returns.
        MainScreenTest.runUntil(() -> OrganizerImportTest.imported() != null);
        assertTrue(OrganizerImportTest.imported().id.endsWith("photo_1"));
    }
}
