package unnamed;

import android.app.Activity;

import rs.core.MpLoggerKt;

/**
 * Opens one of the app's screens by id for a result. Screen 1, the purchase of the full version,
 * belongs to billing, which is a stand-in here (always unpaid): nothing is opened.
 */
public final class Navigation {
    private Navigation() {
    }

    public static void openScreen(Activity activity, int screen, int requestCode) {
        MpLoggerKt.p("Navigation", "openScreen: screen=" + screen + ", requestCode=" + requestCode + " (billing stand-in, not opened)");
    }
}
