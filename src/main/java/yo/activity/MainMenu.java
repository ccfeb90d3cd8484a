package yo.activity;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import unnamed.EventListener;
import unnamed.HelpController;
import unnamed.HelpEventHandler;
import unnamed.HelpItem;
import unnamed.HelpListPage;
import unnamed.HostFragment;
import unnamed.Moment;
import unnamed.Strings;
import unnamed.TimePickerFragment;
import unnamed.TimeValue;
import unnamed.WeatherSettingsContext;
import unnamed.WeatherStore;

/**
 * The app's main menu, opened by the landscape screen's round menu button: a list of the screens
 * and dialogs that only it opens; a click on one creates it as its own code expects and shows it.
 */
public final class MainMenu {
    public final MainActivity activity;
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Runnable> openers = new ArrayList<>();
    public AlertDialog dialog;

    public MainMenu(MainActivity activity) {
        this.activity = activity;
        add("Help", this::openHelp);
        add("Weather forecast", () -> showFragment(new unnamed.ForecastSettingsFragment()));
        add("Sound", () -> showFragment(new unnamed.VolumeOptionsFragment()));
        add("Time", this::openTimePicker);
    }

    private void add(String title, Runnable opener) {
        titles.add(Strings.localize(title));
        openers.add(opener);
    }

    /** Shows the menu's list; a click on an item closes it and opens that item. */
    public void show() {
        dialog = new AlertDialog.Builder(activity)
            .setItems(titles.toArray(new String[0]), (d, which) -> openers.get(which).run())
            .show();
    }

    /**
     * The in-app help: its controller on a fragment of the activity, showing the weather on screen;
     * its pages go out on onPage to HelpEventHandler, the first page the list of problems. A
     * settings screen that a page opened returns: the app's weather is read again. The help's end
     * lets go of the fragment.
     */
    private void openHelp() {
        HostFragment fragment = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "help").commitNow();
        HelpController controller = new HelpController();
        controller.fragment = fragment;
        controller.weatherProvider = () -> activity.landscape.getContext().weatherInfo;
        controller.weatherSettingsContext = new WeatherSettingsContext();
        controller.weatherSettingsContext.onUpdate.add((EventListener) event -> WeatherStore.reload());
        controller.onPage.add(new HelpEventHandler(controller, 0));
        controller.finishSignal.add((EventListener) event -> activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit());
        HelpListPage page = new HelpListPage(1, Strings.localize("Help"));
        String[] problems = {"Weather on screen doesn't match weather outside", "Forecast doesn't come true", "Location is wrong", "Widget doesn't update"};
        for (int type = 2; type <= 5; type++) {
            HelpItem item = new HelpItem(type);
            item.title = Strings.localize(problems[type - 2]);
            page.items.add(item);
        }
        controller.show(page);
    }

    /**
     * The time picker, opening at the app's moment (its local time); the picked time of the same
     * day becomes the app's moment, as a pick on the time bar does.
     */
    private void openTimePicker() {
        Moment moment = activity.app.momentModel.moment;
        long minutes = Math.floorMod(moment.getLocalTime() / 60000L, 1440L);
        TimePickerFragment picker = new TimePickerFragment();
        picker.startTime = new TimeValue((int) (minutes / 60), (int) (minutes % 60));
        picker.listener = (view, hour, minute) -> {
            Moment picked = new Moment();
            picked.setTimeZone(moment.timeZone);
            picked.setTime(moment.getTime() + (hour * 60L + minute - minutes) * 60000L);
            activity.app.momentController.setInstantMoment(picked);
        };
        picker.show(activity.getSupportFragmentManager(), "timePicker");
    }

    /** An options screen over the landscape, in the activity's fragment container; back closes it. */
    private void showFragment(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
            .add(activity.fragmentContainerId, fragment)
            .addToBackStack(null)
            .commit();
    }
}
