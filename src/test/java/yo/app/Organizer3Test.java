package yo.app;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

import static org.junit.Assert.assertEquals;

/**
 * The organizer's toolbar is its action bar and carries the fragment's options menu: built on
 * each selection, it shows the selected landscape's title (and its preview) in the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class Organizer3Test {
    @After
    public void forgetImports() {
        OrganizerImportTest.forget();
    }

    @Test
    public void toolbarShowsTheSelectedLandscape() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        View root = OrganizerImportTest.importArchive(main);
        View toolbar = AppStart.find(root, "toolbar");
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals("Mountain lake", ((TextView) AppStart.find(toolbar, "text")).getText().toString());
    }
}
