package yo.app;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserFlags;
import yo.activity.MainActivity;
import yo.host.ui.landscape.card.LandscapeCardActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The organizer's landscape card: a click on the selected photo landscape shows its cover, author and flags. */
@RunWith(RobolectricTestRunner.class)
public class Organizer2Test {
    @After
    public void forgetImports() {
        System.clearProperty("start.pick");
        UserFlags.photoLandscapeMade.set(false);
        LandscapeInfoCollection.infos.values().removeIf(info -> LandscapeInfo.Companion.isLocal(info.id));
    }

    @Test
    public void cardShowsCoverAndAuthor() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        OrganizerImportTest.pickIntoEditor(main, "Browse", "stubs/picker/mountain.yla");
        AppStart.step(main, "click:text=Done");
        AppStart.step(main, "click:text=Mountain lake");
        AppStart.step(main, "wait:0.5");
        assertTrue(AppStart.opened instanceof LandscapeCardActivity);
        View card = AppStart.opened.getWindow().getDecorView();
        assertTrue(OrganizerRowsTest.has(card, "text=Photo: A. Walker"));
        assertEquals(View.VISIBLE, AppStart.find(card, "landscapeCover").getVisibility());
        assertEquals(View.GONE, AppStart.find(card, "nightView").getVisibility());
    }
}
