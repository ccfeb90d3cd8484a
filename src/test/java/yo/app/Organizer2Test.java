package yo.app;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LayoutControl;
import unnamed.StageMotionEvent;
import unnamed.PhotoLandscape;
import unnamed.TimeBarController;
import yo.activity.MainActivity;
import yo.host.ui.landscape.card.LandscapeCardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The organizer's landscape card (a click on the selected photo landscape shows its cover, author
 * and flags) and a photo landscape's night view (faded in while the sun is below 1.5 degrees).
 */
@RunWith(RobolectricTestRunner.class)
public class Organizer2Test {
    @After
    public void forgetImports() {
        OrganizerImportTest.forget();
    }

    @Test
    public void cardShowsCoverAndAuthor() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        OrganizerImportTest.pickIntoEditor(main, "Browse", "stubs/picker/mountain.yla");
        AppStart.step(main, "click:text=Done");
        AppStart.step(main, "click:recycler_view/text=Mountain lake");
        AppStart.step(main, "wait:0.5");
        assertTrue(AppStart.opened instanceof LandscapeCardActivity);
        View card = AppStart.opened.getWindow().getDecorView();
        assertTrue(OrganizerRowsTest.has(card, "text=Photo: A. Walker"));
        assertEquals(View.VISIBLE, AppStart.find(card, "landscapeCover").getVisibility());
        assertEquals(View.GONE, AppStart.find(card, "nightView").getVisibility());
    }

    /** The photo landscape shown, once it is the main screen's. */
    static PhotoLandscape photoLandscape(MainActivity main) {
        return main.landscape instanceof PhotoLandscape ? (PhotoLandscape) main.landscape : null;
    }

    static String activeView(MainActivity main) {
        PhotoLandscape landscape = photoLandscape(main);
        return landscape != null && landscape.activeView != null ? landscape.activeView.name : null;
    }

    @Test
    public void nightViewFadesInAtNight() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        OrganizerImportTest.pickIntoEditor(main, "Browse", "stubs/picker/night_lake.yla");
        AppStart.step(main, "click:text=Done");
        AppStart.step(main, "back");
        // Opened again, the organizer has the village selected: a click on the photo landscape picks it.
        AppStart.step(main, "tap:landscapeButton");
        AppStart.step(main, "click:text=Night lake");
        MainScreenTest.runUntil(() -> photoLandscape(main) != null && activeView(main) != null);
        // The time bar to 23:00 (the sun far below the horizon): the night view fades in.
        TimeBarController.TimeBar bar = (TimeBarController.TimeBar) main.stage.findChildByName("timeBar");
        LayoutControl stripe = bar.stripeBar;
        TimeBarTest.touch(main.stage, StageMotionEvent.ACTION_DOWN, stripe, stripe.width * 23 / 24, stripe.height / 2);
        TimeBarTest.touch(main.stage, StageMotionEvent.ACTION_UP, stripe, stripe.width * 23 / 24, stripe.height / 2);
        MainScreenTest.runUntil(() -> "view.night".equals(activeView(main)));
        assertEquals("view.night", activeView(main));
        // Noon: the default view again.
        TimeBarTest.touch(main.stage, StageMotionEvent.ACTION_DOWN, stripe, stripe.width / 2, stripe.height / 2);
        TimeBarTest.touch(main.stage, StageMotionEvent.ACTION_UP, stripe, stripe.width / 2, stripe.height / 2);
        MainScreenTest.runUntil(() -> "view.default".equals(activeView(main)));
        assertEquals("view.default", activeView(main));
    }
}
