package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the help does: weatherProvider gives the weather on screen (a WeatherInfo, or null);
 * show sends a page on onPage, dismiss sends null there (the help closes).
 */
public final class HelpController {
    public Function0 weatherProvider;
    public final Signal onPage = new Signal(false);

    public void show(HelpPage page) {
        onPage.dispatch(page);
    }

    public void dismiss() {
        onPage.dispatch(null);
    }

    public HostFragment fragment;
    public AppDialog dialog;
    public HelpPage currentPage;
    public WeatherSettingsContext weatherSettingsContext;
    public final EventDispatcher finishSignal = new EventDispatcher(false);

    /** Closes the open page's dialog, if any. */
    public void closeDialog() {
        AppDialog open = dialog;
        dialog = null;
        if (open != null) {
            open.setOnDismissListener(null);
            open.dismiss();
        }
        currentPage = null;
    }
}
