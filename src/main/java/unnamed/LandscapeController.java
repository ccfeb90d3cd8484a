/*
 * Shows the main screen in a named debug landscape preset and manages the loading of it. Presets
 * come from buildPresets as a map keyed by id. showLandscapeMenu offers a picker whose ids are
 * those keys. startLoad and loadLandscape take the preset stored under presetKey. loadLandscape
 * starts a two-step queue of "locale" and "landscape" steps, posts a session starter that handles
 * the locale step, and selects the landscape unless it is already on screen. finishLoad then
 * applies the colour scheme of the current shot config, waits until the landscape host has no
 * pending loads, and asks the host to show the preset. resetPending undoes flagged indicator and
 * debug shot state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import yo.app.AppHost;

public final class LandscapeController {
    public ShotSession shotSession;
    public String landscapeName;
    /**
     * Read through getValue() as the Map from preset key to LandscapePreset; loadLandscape goes to
     * Errors.missingValue when presetKey is not in it.
     */
    public final CallbackWrapper presetsLazy;
    /**
     * When set, resetPending clears it and hides the shot indicator.
     */
    public boolean pendingReset;
    /**
     * When set, resetPending clears it and drops the shot state from the landscape view's debug
     * context.
     */
    public boolean pendingFinish;
    /**
     * Set by the first startLoad; every later startLoad posts an action instead of loading again.
     */
    public boolean started;
    /**
     * Key of the selected preset; it is also looked up in ShotConfig.photoSizes for the photo
     * landscape.
     */
    public String presetKey;
    public boolean ready;
    public boolean loading;

    /**
     * Index into SharedListHolder.getConfigs(), which picks the ShotConfig whose colour scheme and
     * photo sizes apply.
     */
    public int landscapeIndex;
    public final AppController host;

    public LandscapeController(AppController controller) {
        this.host = controller;
        ListFactory factory = new ListFactory(this, 21);
        this.presetsLazy = new CallbackWrapper(factory);
        this.presetKey = "";
    }

    /**
     * Returns a new insertion-ordered map from preset key to settings: current and forecast
     * weather names, start and optional end time, local flag, animation, landscape id and city.
     * Keys "1" and "2" depend on AppFlags.newYearMode and hold winter presets in that mode and
     * summer ones otherwise. The other sixteen keys are the same in both modes, so the map always
     * holds eighteen entries.
     */
    public static LinkedHashMap buildPresets() {
        LinkedHashMap map = new LinkedHashMap();
        if (AppFlags.newYearMode) {
            LandscapePreset preset1 = new LandscapePreset();
            preset1.current = "currentWinter";
            preset1.forecast = "forecastWinter";
            preset1.time = Dates.of(2017, 1, 11, 10, 30);
            preset1.endTime = Dates.of(2017, 1, 11, 18, 30);
            preset1.local = true;
            preset1.landscapeId = "com.yowindow.village";
            map.put("1", preset1);
            LandscapePreset preset2 = new LandscapePreset();
            preset2.current = "currentWinter";
            preset2.forecast = "forecastWinter";
            preset2.time = Dates.of(2017, 1, 11, 10, 30);
            preset2.local = false;
            preset2.landscapeId = "com.yowindow.village";
            map.put("2", preset2);
        } else {
            LandscapePreset preset1 = new LandscapePreset();
            preset1.current = "currentSummerDay";
            preset1.forecast = "forecastSummer";
            preset1.time = Dates.of(2015, 6, 10, 6, 20);
            Dates.of(2015, 1, 10, 9, 30);
            preset1.local = true;
            preset1.animated = true;
            preset1.landscapeId = "com.yowindow.village";
            map.put("1", preset1);
            LandscapePreset preset2 = new LandscapePreset();
            preset2.current = "currentSummerDay";
            preset2.forecast = "forecastSummer";
            preset2.time = Dates.of(2015, 6, 10, 6, 20);
            Dates.of(2015, 6, 10, 9, 30);
            preset2.endTime = Dates.of(2015, 6, 10, 20, 0);
            Dates.of(2015, 6, 10, 21, 0);
            preset2.animated = true;
            preset2.local = false;
            preset2.landscapeId = "com.yowindow.village";
            map.put("2", preset2);
        }

        LandscapePreset preset1 = new LandscapePreset();
        preset1.current = "currentSummerNight";
        preset1.forecast = "forecastSummer";
        preset1.time = Dates.of(2015, 6, 2, 0, 35);
        preset1.local = false;
        preset1.landscapeId = "com.yowindow.airport";
        preset1.city = "New York";
        map.put("airport", preset1);

        LandscapePreset preset2 = new LandscapePreset();
        preset2.local = true;
        preset2.landscapeId = "com.yowindow.seaside";
        preset2.city = "Bali";
        preset2.current = "currentSummerDay";
        preset2.forecast = "forecastSummer";
        preset2.time = Dates.of(2015, 5, 10, 9, 15);
        preset2.endTime = Dates.of(2015, 5, 11, 18, 54);
        map.put("seaside", preset2);

        LandscapePreset preset3 = new LandscapePreset();
        preset3.current = "currentWinter";
        preset3.forecast = "forecastWinter";
        preset3.time = Dates.of(2015, 12, 25, 11, 12);
        preset3.local = true;
        preset3.landscapeId = "com.yowindow.oriental";
        preset3.city = "Tokyo";
        map.put("5", preset3);

        LandscapePreset preset4 = new LandscapePreset();
        preset4.current = "currentThunderstorm";
        preset4.forecast = "forecastThunderstorm";
        preset4.time = Dates.of(2014, 7, 22, 14, 5);
        Dates.of(2014, 2, 10, 8, 30);
        preset4.animated = true;
        preset4.local = true;
        preset4.landscapeId = "com.yowindow.town";
        preset4.city = "Prague";
        map.put("6", preset4);

        LandscapePreset preset5 = new LandscapePreset();
        preset5.current = "currentWinter";
        preset5.forecast = "forecastWinter";
        preset5.time = Dates.of(2015, 1, 1, 11, 12);
        preset5.landscapeId = "com.yowindow.americana";
        preset5.animated = true;
        preset5.local = true;
        preset5.city = "Mansfield";
        map.put("americana", preset5);

        LandscapePreset preset6 = new LandscapePreset();
        preset6.current = "currentAutumnDay";
        preset6.forecast = "forecastAutumn";
        preset6.time = Dates.of(2015, 10, 10, 17, 15);
        preset6.landscapeId = "com.yowindow.valley";
        preset6.animated = false;
        preset6.local = true;
        preset6.city = "Innsbruck";
        map.put("8", preset6);

        LandscapePreset preset7 = new LandscapePreset();
        preset7.current = "currentFair";
        preset7.forecast = "forecastThunderstorm";
        preset7.time = Dates.of(2015, 10, 10, 16, 30);
        // loadLandscape matches this id and replaces it with a server URL before selecting the
        // landscape.
        preset7.landscapeId = "photo_lansdcape";
        preset7.animated = false;
        preset7.local = true;
        preset7.city = "New York";
        map.put("9", preset7);

        LandscapePreset preset8 = new LandscapePreset();
        preset8.current = "currentSummerDay";
        preset8.forecast = "forecastSummer";
        preset8.time = Dates.of(2015, 5, 10, 9, 15);
        preset8.endTime = Dates.of(2015, 5, 12, 15, 0);
        preset8.landscapeId = "com.yowindow.station";
        preset8.animated = false;
        preset8.local = false;
        preset8.city = "Budapest";
        map.put("10", preset8);

        LandscapePreset preset9 = new LandscapePreset();
        preset9.current = "currentThunderstorm";
        preset9.forecast = "forecastThunderstorm";
        preset9.city = "Atlantic ocean";
        preset9.time = Dates.of(2021, 7, 22, 14, 5);
        preset9.endTime = Dates.of(2021, 7, 23, 6, 4);
        Dates.of(2021, 2, 10, 8, 30);
        preset9.local = true;
        preset9.landscapeId = "com.yowindow.ocean";
        map.put("ocean_sunrise", preset9);

        LandscapePreset preset10 = new LandscapePreset();
        preset10.current = "currentAutumnDay";
        preset10.forecast = "forecastAutumn";
        preset10.time = Dates.of(2017, 10, 11, 10, 30);
        preset10.endTime = Dates.of(2017, 10, 14, 14, 15);
        preset10.local = true;
        preset10.landscapeId = "com.yowindow.village";
        map.put("11", preset10);

        LandscapePreset preset11 = new LandscapePreset();
        preset11.current = "currentWinter";
        preset11.forecast = "forecastWinter";
        preset11.time = Dates.of(2017, 1, 11, 18, 30);
        preset11.endTime = Dates.of(2017, 1, 13, 19, 0);
        preset11.local = false;
        preset11.landscapeId = "com.yowindow.village";
        map.put("12", preset11);

        LandscapePreset preset12 = new LandscapePreset();
        preset12.current = "currentWinter";
        preset12.forecast = "forecastWinter";
        preset12.time = Dates.of(2017, 1, 11, 18, 30);
        preset12.endTime = Dates.of(2017, 1, 13, 20, 27);
        preset12.local = false;
        preset12.landscapeId = "com.yowindow.town";
        preset12.city = "Prague";
        map.put("13", preset12);

        LandscapePreset preset13 = new LandscapePreset();
        preset13.current = "currentSummerDay";
        preset13.forecast = "forecastSummer";
        preset13.city = "Oxford";
        preset13.time = Dates.of(2015, 7, 10, 17, 30);
        Dates.of(2015, 1, 10, 9, 30);
        preset13.local = true;
        preset13.animated = true;
        preset13.landscapeId = "com.yowindow.village2";
        map.put("village_summer", preset13);

        LandscapePreset preset14 = new LandscapePreset();
        preset14.city = "Oxford";
        preset14.current = "currentSummerDay";
        preset14.forecast = "forecastAutumn";
        preset14.time = Dates.of(2015, 10, 10, 16, 55);
        preset14.animated = false;
        preset14.local = false;
        preset14.landscapeId = "com.yowindow.village2";
        map.put("village_sunset", preset14);

        LandscapePreset preset15 = new LandscapePreset();
        preset15.city = "Oxford";
        preset15.current = "currentThunderstorm";
        preset15.forecast = "forecastAutumn";
        preset15.time = Dates.of(2015, 10, 10, 16, 20);
        preset15.animated = false;
        preset15.landscapeId = "com.yowindow.village2";
        map.put("village_autumn", preset15);

        LandscapePreset preset16 = new LandscapePreset();
        preset16.city = "Oxford";
        preset16.current = "currentFrost";
        preset16.forecast = "forecastFrost";
        preset16.time = Dates.of(2017, 1, 11, 10, 30);
        preset16.endTime = Dates.of(2017, 1, 11, 18, 30);
        preset16.landscapeId = "com.yowindow.village2";
        map.put("village_new_year", preset16);

        return map;
    }

    /**
     * Looks up the preset under presetKey and builds a queue of two manual steps with lp as the
     * queue's finish callback. It posts a SessionStarter with the index, the home location, the
     * preset and the locale step. The landscape step is wrapped in a TaskFinisher and handed to
     * finishLoad, either at once or after the landscape selection finishes. A missing key goes to
     * Errors.missingValue.
     */
    public void loadLandscape(int index, ActionHandler lp) {
        GeoLocation homeLocation = ((LocationRepository) this.host.getModel().location.repository).homeLocation;

        Object obj2 = ((Map) this.presetsLazy.getValue()).get(this.presetKey);
        if (obj2 != null) {
            LandscapePreset preset = (LandscapePreset) obj2;
            ManualTask localeEvent = new ManualTask();
            localeEvent.setName("locale");
            AlienEvent landscapeEvent = new ManualTask();
            landscapeEvent.setName("landscape");
            TaskQueue q = new TaskQueue();
            q.setName("asyncShot");
            q.add(localeEvent);
            q.add(landscapeEvent);
            q.setOnFinishCallbackFun(new FinishCallbackAdapter(0, lp));
            q.start();

            int threadMarker = ThreadMarker.id;
            ThreadControllerHolder.get().post(new SessionStarter(index, this, homeLocation, preset, localeEvent));
            String landscapeId = preset.landscapeId;
            TaskFinisher finisher = new TaskFinisher(landscapeEvent, 9);
            // When the screen already shows this landscape id, selection is skipped and finishLoad
            // runs directly.
            if (landscapeId.equals(((MainScreen) this.host.getModel().getUi().screen).landscapeHost.getLandscape().getId())) {
                this.finishLoad(finisher);
                return;
            }
            // The photo landscape is loaded from the server in the size configured for the preset
            if ("photo_lansdcape".equals(landscapeId)) {
                Object obj1 = SharedListHolder.getConfigs().get(this.landscapeIndex);
                obj1.getClass();
                String m = (String) ((ShotConfig) obj1).photoSizes.get(this.presetKey);
                // A preset with no configured photo size falls back to "640".
                if (m == null) {
                    m = "640";
                }
                // The id becomes a URL on the server domain that ends in /l/ followed by the size;
                // for example, size 640 gives a path ending in /l/640.
                landscapeId = StringFormat.concat("http://landscape.", ServerUtils.getDomain(), "/l/", m);
            }

            AlienEvent task = this.host.selectLandscape(landscapeId, true, false);
            // If selectLandscape returns a task, finishLoad runs once on that task's finish
            // signal; if it returns null, finishLoad runs immediately.
            if (task != null) {
                task.onFinishSignal.listenOnce(new LandscapeLoadCallback(this, finisher, 1));
            } else {
                this.finishLoad(finisher);
            }
            return;
        } else {
            Errors.missingValue("Required value was null.");
        }
    }

    /**
     * Each flag is cleared before its effect is undone, so a second call with nothing newly
     * flagged does nothing.
     */
    public void resetPending() {
        AppController host = this.host;
        if (this.pendingReset) {
            this.pendingReset = false;
            ShotIndicator v = (ShotIndicator) host.shotIndicator.getValue();
            v.visible = false;
            v.update();
        }

        if (this.pendingFinish) {
            this.pendingFinish = false;
            MainScreen f = (MainScreen) host.getModel().getUi().screen;
            LandscapeHost landscapeHost = f.landscapeHost;
            landscapeHost.getView().getDebugContext().shotState = null;
        }
    }

    /**
     * Takes the colour scheme from the ShotConfig at landscapeIndex, using ColorScheme.DEFAULT
     * when it is null, and writes and applies it only when it differs from the current one. It
     * then invalidates background and foreground before continuing to loadLandscapeWith, either
     * now or once the host becomes idle.
     */
    public void finishLoad(TaskFinisher finisher) {
        MainScreen f = (MainScreen) this.host.getModel().getUi().screen;
        LandscapeHost landscapeHost = f.landscapeHost;
        ScreenState screenState = f.screenState;
        Object obj = SharedListHolder.getConfigs().get(this.landscapeIndex);
        obj.getClass();
        ShotConfig config = (ShotConfig) obj;
        ColorSettings colorSettings = screenState.colorSettings;
        ColorScheme scheme = config.colorScheme;
        if (scheme == null) {
            scheme = ColorScheme.DEFAULT;
        }
        if (!Checks.areEqual(colorSettings.scheme, scheme)) {
            colorSettings.scheme = scheme;
            colorSettings.apply();
        }
        screenState.background.invalidate();
        screenState.foreground.invalidate();
        // Wait until the landscape host has finished its pending loads
        if (landscapeHost.pendingLoads != 0) {
            LandscapeController controller = this;
            // Subscribed once to idleSignal and carrying the host, this controller and the
            // finisher, so the load continues after the pending loads end.
            landscapeHost.idleSignal.subscribeOnce(new DeferredFinishLoad(landscapeHost, controller, finisher));
        } else {
            this.loadLandscapeWith(finisher);
        }
    }

    /**
     * Stops any loading the host is doing before asking it to show the preset by key. The callback
     * receives this controller, the host and the finisher for the landscape step.
     */
    public void loadLandscapeWith(TaskFinisher finisher) {
        LandscapeController controller = this;
        LandscapeHost landscapeHost = ((MainScreen) controller.host.getModel().getUi().screen).landscapeHost;
        landscapeHost.stopLoading();
        // Concatenating with "" passes the text "null" instead of a null reference when presetKey
        // is null.
        landscapeHost.showPreset("" + controller.presetKey, new PresetShownCallback(controller, 16, landscapeHost, finisher));

    }

    /**
     * Posts ControllerAction mode 0 on the looper thread, then opens a picker. Its first eighteen
     * items carry exactly the preset keys of buildPresets; the last three are commands. Selecting
     * an item goes to ItemCallback mode 2, and closing the picker goes to mode 3.
     */
    public void showLandscapeMenu() {
        AppController host = this.host;
        ThreadController m = host.getThreadController();
        ControllerAction item0 = new ControllerAction(this, 0);
        ((LooperThreadController) m).post(item0);

        ArrayList items = new ArrayList();

        DebugMenuItem item1 = new DebugMenuItem();
        item1.id = "village_summer";
        item1.title = "Village, summer";
        items.add(item1);

        DebugMenuItem item2 = new DebugMenuItem();
        item2.id = "village_sunset";
        item2.title = "Village, sunset";
        items.add(item2);

        DebugMenuItem item3 = new DebugMenuItem();
        item3.id = "village_autumn";
        item3.title = "Village, autumn storm";
        items.add(item3);

        DebugMenuItem item4 = new DebugMenuItem();
        item4.id = "village_new_year";
        item4.title = "Village, New Year";
        items.add(item4);

        // Titles for ids "1" and "2" follow the same newYearMode flag that picks their presets in
        // buildPresets.
        if (AppFlags.newYearMode) {
            DebugMenuItem item5 = new DebugMenuItem();
            item5.id = "1";
            item5.title = "New Year, night";
            items.add(item5);

            DebugMenuItem item6 = new DebugMenuItem();
            item6.id = "2";
            item6.title = "New Year, day";
            items.add(item6);
        } else {
            DebugMenuItem item7 = new DebugMenuItem();
            item7.id = "1";
            item7.title = "Classic, Current, Summer, day";
            items.add(item7);

            DebugMenuItem item8 = new DebugMenuItem();
            item8.id = "2";
            item8.title = "Classic, Summer, night";
            items.add(item8);
        }

        DebugMenuItem item11 = new DebugMenuItem();
        item11.id = "ocean_sunrise";
        item11.title = "Ocean, sunrise";
        items.add(item11);

        DebugMenuItem item12 = new DebugMenuItem();
        item12.id = "11";
        item12.title = "Classic, Autumn, rain";
        items.add(item12);

        DebugMenuItem item13 = new DebugMenuItem();
        item13.id = "12";
        item13.title = "Classic, New Year, night";
        items.add(item13);

        DebugMenuItem item14 = new DebugMenuItem();
        item14.id = "13";
        item14.title = "Town, New Year night";
        items.add(item14);

        DebugMenuItem item9 = new DebugMenuItem();
        item9.id = "airport";
        item9.title = "Airport, Summer, night";
        items.add(item9);

        DebugMenuItem item10 = new DebugMenuItem();
        item10.id = "seaside";
        item10.title = "Seaside, nice weather";
        items.add(item10);

        DebugMenuItem item15 = new DebugMenuItem();
        item15.id = "5";
        item15.title = "Oriental, Winter";
        items.add(item15);

        DebugMenuItem item16 = new DebugMenuItem();
        item16.id = "6";
        item16.title = "Town, Rain";
        items.add(item16);

        DebugMenuItem item17 = new DebugMenuItem();
        item17.id = "americana";
        item17.title = "Americana, Winter";
        items.add(item17);

        DebugMenuItem item18 = new DebugMenuItem();
        item18.id = "8";
        item18.title = "Valley, Autumn";
        items.add(item18);

        DebugMenuItem item19 = new DebugMenuItem();
        item19.id = "9";
        item19.title = "Photo, fair";
        items.add(item19);

        DebugMenuItem item20 = new DebugMenuItem();
        item20.id = "10";
        item20.title = "Station";
        items.add(item20);

        // This item and the two after it are commands, not preset keys.
        DebugMenuItem item21 = new DebugMenuItem();
        item21.id = "resetLandscapeContext";
        item21.title = "Reset landscape context";
        items.add(item21);

        DebugMenuItem item22 = new DebugMenuItem();
        item22.id = "pause";
        item22.title = "Play/Pause";
        items.add(item22);

        DebugMenuItem item22a = new DebugMenuItem();
        item22a.id = "shotsProcess";
        item22a.title = "Start shots process";
        items.add(item22a);

        AppHost app = (AppHost) host.getAppHost();
        // requireContext throws IllegalStateException if the main fragment is not attached.
        ItemSelectionHolder picker = new ItemSelectionHolder(Objects.requireNonNull(app.screen.getMainFragment().requireContext()), items);
        picker.onItemSelected = new ItemCallback(this, 2);
        picker.onClosed = new ItemCallback(this, 3);
        picker.dialog.show();
    }

    /**
     * The first call sets started and loads the preset at landscapeIndex, with ControllerAction
     * mode 3 as the queue's finish handler. Any later call only posts ControllerAction mode 2 to
     * the thread controller.
     */
    public void startLoad() {
        if (this.started) {
            int threadMarker = ThreadMarker.id;
            ThreadControllerHolder.get().post(new ControllerAction(this, 2));
            return;
        }
        this.started = true;
        this.loadLandscape(this.landscapeIndex, new ControllerAction(this, 3));
    }
}
