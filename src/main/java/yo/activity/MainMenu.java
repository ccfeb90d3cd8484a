package yo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import rs.core.MpLoggerKt;

import unnamed.AndroidPaidFeatureDialog;
import unnamed.AppSettings;
import unnamed.ChoiceItem;
import unnamed.CountdownSettings;
import unnamed.DebugFlags;
import unnamed.DebugMenuDialog;
import unnamed.DialogUtils;
import unnamed.EventListener;
import unnamed.HelpController;
import unnamed.HelpEventHandler;
import unnamed.HelpItem;
import unnamed.HelpListPage;
import unnamed.HostFragment;
import unnamed.HostView;
import unnamed.JsonSettings;
import unnamed.Moment;
import unnamed.NotificationChannelSettings;
import unnamed.NotificationSettings;
import unnamed.Strings;
import unnamed.TimePickerFragment;
import unnamed.ThemeConfig;
import unnamed.ThemeMode;
import unnamed.ThemeSettings;
import unnamed.ThemeSource;
import unnamed.TimeValue;
import unnamed.WeatherAlertsViewModel;
import unnamed.WeatherSettingsContext;
import unnamed.WeatherStore;
import yo.lib.mp.model.LicenseManager;
import yo.lib.mp.model.YoModel;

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
        add("Notifications", this::openNotifications);
        add("Weather Alerts", this::openWeatherAlerts);
        add("Theme", this::openTheme);
        add("Countdown", this::openCountdown);
        add("Find your location", () -> hostFragment("search").openSearch(true));
        if (DebugFlags.enabled) {
            add("Debug", () -> new DebugMenuDialog(new HostView(hostFragment("debug"))).show());
        }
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
        HostFragment fragment = hostFragment("help");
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
            // The picked time of the moment's day at OK (a live moment's clock has moved on meanwhile).
            Moment picked = new Moment();
            picked.setTimeZone(moment.timeZone);
            long local = moment.getLocalTime();
            picked.setTime(local - Math.floorMod(local, 86400000L) + (hour * 60L + minute) * 60000L - (long) (moment.timeZone * 3600000L));
            activity.app.momentController.setInstantMoment(picked);
        };
        picker.show(activity.getSupportFragmentManager(), "timePicker");
    }

    /**
     * The notification settings: on, on the lock screen, the forecast (a paid feature: for a free
     * licence outside a trial its row opens the paid-feature dialog and stays off), the landscape's
     * notifications. Kept as their JSON ("notification").
     */
    private void openNotifications() {
        read("notification", NotificationSettings.INSTANCE);
        boolean[] values = {NotificationSettings.enabled, NotificationSettings.enabledOnLockScreen, NotificationSettings.forecastEnabled, NotificationSettings.landscapeEnabled};
        options("Notifications", new String[]{"Show notifications", "On lock screen", "Weather forecast", "Landscape notifications"}, values, (d, which, checked) -> {
            LicenseManager licence = YoModel.INSTANCE.getLicenseManager();
            if (which == 2 && checked && licence.isFree() && !licence.isTrial()) {
                values[which] = false;
                ((AlertDialog) d).getListView().setItemChecked(which, false);
                new AndroidPaidFeatureDialog(activity, Strings.localize("Weather forecast"), Strings.localize("Forecast in notifications")).show(null);
                return;
            }
            NotificationSettings.enabled = values[0];
            NotificationSettings.enabledOnLockScreen = values[1];
            NotificationSettings.forecastEnabled = values[2];
            NotificationSettings.landscapeEnabled = values[3];
            write("notification", NotificationSettings.INSTANCE);
        });
    }

    /** The weather alerts' settings on their view model (the activity's): the alerts channel on or off, kept as its JSON. */
    private void openWeatherAlerts() {
        WeatherAlertsViewModel model = new ViewModelProvider(activity).get(WeatherAlertsViewModel.class);
        NotificationChannelSettings channel = NotificationSettings.alertsChannel;
        read("notification.alerts", channel);
        model.alertsState.setValue(channel.enabled);
        options(model.title, new String[]{Strings.localize("Show weather alerts")}, new boolean[]{channel.enabled}, (d, which, checked) -> {
            channel.setEnabled(checked);
            model.alertsState.setValue(checked);
            model.alertsEnabled.dispatch(checked);
            write("notification.alerts", channel);
        });
    }

    /** The theme, picked in the single-choice dialog (its title names the current one); the pick's settings are logged and the pick kept ("theme"). */
    private void openTheme() {
        ThemeMode[] modes = ThemeMode.values();
        String[] names = {"Light", "Dark", "Custom", "Dark colour", "Device"};
        ChoiceItem[] items = new ChoiceItem[modes.length];
        for (int i = 0; i < modes.length; i++) {
            items[i] = new ChoiceItem(modes[i].name(), Strings.localize(names[i]));
        }
        String current = AppSettings.get("theme");
        AlertDialog choice = DialogUtils.createSingleChoiceDialog(activity, items, item -> {
            ThemeSource source = new ThemeSource();
            source.theme = ThemeMode.valueOf(((ChoiceItem) item).id);
            ThemeSettings settings = ThemeSettings.create(source, new ThemeConfig());
            AppSettings.put("theme", source.theme.name());
            MpLoggerKt.p("MainMenu", "theme: " + settings.theme + ", dark=" + settings.dark);
            return null;
        });
        choice.setTitle(Strings.localize("Theme") + ": " + Strings.localize(names[ThemeMode.valueOf(current != null ? current : "THEME_LIGHT").value]));
        choice.show();
    }

    /** The countdown's settings: whether it shows, kept as their JSON ("countdown"). */
    private void openCountdown() {
        CountdownSettings countdown = new CountdownSettings("countdown");
        read("countdown", countdown);
        options("Countdown", new String[]{"Show countdown"}, new boolean[]{countdown.show}, (d, which, checked) -> {
            countdown.setShow(checked);
            write("countdown", countdown);
        });
    }

    /** A dialog of options that are on or off (Android's multi-choice list); a click tells the listener. */
    private void options(String title, String[] rows, boolean[] values, DialogInterface.OnMultiChoiceClickListener listener) {
        for (int i = 0; i < rows.length; i++) {
            rows[i] = Strings.localize(rows[i]);
        }
        new AlertDialog.Builder(activity).setTitle(Strings.localize(title)).setMultiChoiceItems(rows, values, listener).show();
    }

    /** Settings kept in the app's settings as their JSON under the key: read before a screen shows them (their defaults when none is kept). */
    private static void read(String key, JsonSettings settings) {
        String json = AppSettings.get(key);
        settings.readJson(json != null ? (JsonObject) Json.Default.parseToJsonElement(json) : new JsonObject(java.util.Collections.emptyMap()));
    }

    /** Writes the settings' JSON under the key, and logs it. */
    private static void write(String key, JsonSettings settings) {
        String json = settings.toJson().toString();
        AppSettings.put(key, json);
        MpLoggerKt.p("MainMenu", key + ": " + json);
    }

    /** A fragment of the app's screens on the activity (without a view), for a screen that needs one. */
    private HostFragment hostFragment(String tag) {
        HostFragment fragment = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, tag).commitNow();
        return fragment;
    }

    /** An options screen over the landscape, in the activity's fragment container; back closes it. */
    private void showFragment(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
            .add(activity.fragmentContainerId, fragment)
            .addToBackStack(null)
            .commit();
    }
}
