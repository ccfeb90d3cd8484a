package yo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.AppContext;
import unnamed.LandscapeScreenContext;
import unnamed.AppModel;
import unnamed.AppPhoneScreen;
import unnamed.CellHost;
import unnamed.ChristmasLandscape;
import unnamed.DeviceKind;
import unnamed.EventListener;
import unnamed.HandlerThreadController;
import unnamed.LandscapeContext;
import unnamed.LandscapeHost;
import unnamed.LocationWeather;
import unnamed.PartsLandscape;
import unnamed.PlanesLayer;
import unnamed.SplashAnimation;
import unnamed.SplashScene;
import unnamed.Stage;
import unnamed.TaskQueue;
import unnamed.TownAssetsLoadTask;
import unnamed.TunnelFrontScene;
import unnamed.UiScheme;
import unnamed.WeatherCell;
import unnamed.WeatherSkin;
import yo.app.R;
import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * The launcher activity: on a stage, the landscape that the intent's "landscapeId" extra names (as
 * the organizer's result carries it; the village when none is named) under the landscape screen
 * (AppPhoneScreen, skinned by WeatherSkin), both showing the app model's location: the intent's
 * "locationId" extra, else the home one.
 */
public class MainActivity extends FragmentActivity {
    public static int requestCode;
    public int fragmentContainerId = R.id.fragment_container;
    public unnamed.LocationOnboardingFragment onboardingFragment;
    public unnamed.LocationOnboardingController locationOnboardingController;
    public Stage stage;
    public LandscapeHost landscape;
    public AppModel app;
    public LandscapeScreenContext screenContext;
    public AppPhoneScreen screen;
    public SplashScene splashScene;
    public SplashAnimation splash;
    public unnamed.LandscapeActionsMenu actionsMenu;
    /** The launch intent as read, and the reason it was refused (YoActivityInputException), if so. */
    public unnamed.ActivityIntentParser input;
    public Exception inputError;
    /** The detected location that LocationConfirmationFragment asks the user to confirm. */
    public unnamed.LocationHolder locationHolder;
    public unnamed.ScreenRefresher refresher;
    public unnamed.MultiActionReceiver screenOnReceiver;
    public unnamed.MainAlarmController alarmController;
    public unnamed.MultiActionReceiver alarmReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // The landscape draws edge to edge: transparent system bars over it, dark status bar icons.
        new unnamed.SystemBarsStyler().applyStyle(new unnamed.BarStyle(0, 0), new unnamed.BarStyle(0, 0x801b1b1b),
            getWindow(), getWindow().getDecorView(), false, false);
        String landscapeId = getIntent().getStringExtra("landscapeId");
        if (landscapeId == null) {
            landscapeId = "com.yowindow.village";
        }
        String locationId = readIntent();
        app = AppModel.create(locationId != null ? locationId : "#home");
        landscape = createLandscape(landscapeId);
        stage = new Stage();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        stage.setSize(width, height);
        WeatherSkin skin = new WeatherSkin(stage.getMetrics(), DeviceKind.PHONE);
        skin.smallTimeFontStyle = skin.smallFontStyle;
        stage.getState().theme = skin;
        stage.getMetrics().theme = skin;
        LandscapeContext context = new LandscapeContext();
        app.bind(context);
        app.join(AppContext.instance);
        LandscapeInfo info = new LandscapeInfo(landscapeId);
        // The manifest that ships with the app (the village's action categories), and the moment
        // of the intent's "date" extra (YYYY-MM-DD, at its "time" extra HH:MM UTC, else noon).
        yo.lib.mp.model.landscape.LandscapeManifest bundled = yo.lib.mp.model.landscape.LandscapeManifest.readBundled(landscapeId);
        if (bundled != null) {
            info.manifest = bundled;
        }
        long date = unnamed.DateParser.parseDate(getIntent().getStringExtra("date"));
        if (unnamed.DateParser.isSet(date)) {
            long time = unnamed.DateParser.parseTime(getIntent().getStringExtra("time"));
            unnamed.Moment moment = new unnamed.Moment();
            moment.setTime(date + (unnamed.DateParser.isSet(time) ? time : 12L * 3600000L));
            app.momentController.setInstantMoment(moment);
        }
        if (getIntent().getStringExtra("playActions") != null) {
            // The "playActions" extra: once loaded, the landscape plays its actions in turn (LandscapeActionsTask).
            context.actionRequest = new unnamed.LandscapeActionRequest(() -> kotlin.Unit.INSTANCE);
        }
        // The stage's renderer: shown while the activity is started; the screen coming on redraws it
        // while resumed (ScreenRefresher, MultiActionReceiver kind 5).
        unnamed.StageNode renderer = new unnamed.StageNode("landscape");
        renderer.stage = stage;
        stage.renderer = renderer;
        renderer.setSize(width, height);
        refresher = new unnamed.ScreenRefresher(renderer);
        screenOnReceiver = new unnamed.MultiActionReceiver(refresher, 5);
        registerReceiver(screenOnReceiver, new android.content.IntentFilter(Intent.ACTION_SCREEN_ON), RECEIVER_EXPORTED);
        // The clock's "alarm done" broadcast reaches the alarm controller (MultiActionReceiver kind 2).
        alarmController = new unnamed.MainAlarmController(new unnamed.AlarmHost());
        alarmReceiver = new unnamed.MultiActionReceiver(alarmController, 2);
        registerReceiver(alarmReceiver, new android.content.IntentFilter("deskclock.ALARM_DONE"), RECEIVER_EXPORTED);
        landscape.init(context, info, stage);
        // The splash plays from the start, over the landscape while it loads, and goes when it ends.
        splashScene = new SplashScene(stage);
        stage.addChild(splashScene);
        splash = new SplashAnimation(splashScene);
        splash.onFinish.listenOnce((EventListener) event -> splashScene.parent.removeChild(splashScene));
        splash.start();
        // The screen goes over the landscape once its view is built.
        EventListener showScreen = event -> showScreen(width, height);
        if (landscape.ready) {
            showScreen.onEvent(null);
        } else {
            landscape.idleSignal.listenOnce(showScreen);
        }
        app.load(null);
        // The ongoing weather notification shows the app model's weather.
        unnamed.WeatherLoadState.start(this, app);
        if (getIntent().getBooleanExtra("comments", false)) {
            // The "comments" extra opens the comments on the landscape shown (with "hex" and "domain": that comment's thread).
            Bundle arguments = new Bundle();
            arguments.putString("shortId", landscapeId);
            arguments.putString("hex", getIntent().getStringExtra("hex"));
            arguments.putString("domain", getIntent().getStringExtra("domain"));
            unnamed.CommentsFragment.open(this, arguments);
        }
    }

    /**
     * Reads the launch intent as the app does (ActivityIntentParser: a location id, a weather web
     * link, an opened landscape file, a notification's open); a refused one is logged and the home
     * location opens. Returns the location id to open, "gn:N" ids as the model's number N.
     */
    private String readIntent() {
        input = new unnamed.ActivityIntentParser();
        try {
            input.parse(getIntent());
        } catch (Exception e) {
            inputError = e;
            rs.core.MpLoggerKt.p("MainActivity", "intent refused: " + e);
            return "#home";
        }
        if (input.localFileUri != null) {
            rs.core.MpLoggerKt.p("MainActivity", "landscape file: " + input.localFileUri);
        }
        String id = input.locationId;
        rs.core.MpLoggerKt.p("MainActivity", "intent location: " + id);
        return id == null ? null : id.startsWith("gn:") ? id.substring(3) : id;
    }

    /** Puts the landscape screen on the stage over the landscape's view and lays it out to the size. */
    private void showScreen(int width, int height) {
        splashScene.loaded = true;
        screenContext = new LandscapeScreenContext();
        screenContext.renderer = stage.getRenderer();
        screenContext.appContext = AppContext.instance;
        screenContext.threadController = new HandlerThreadController(getMainLooper());
        screenContext.themes.current = new UiScheme(stage.getState().theme);
        stage.addChild(screenContext);
        screen = new AppPhoneScreen(screenContext);
        screen.setSize(width, height);
        screenContext.addChild(screen);
        screen.attachLandscape(landscape.getView());
        screen.create();
        // The screen shows the selected location's weather, and again each time it loads.
        LocationWeather weather = app.model;
        screen.getFullScreenAlertButton().weather = weather;
        screen.getForecastPanelController().setWeather(weather);
        screen.getTimeBarController().start(screenContext, weather, landscape.getContext());
        CellHost cells = new CellHost(weather);
        for (int type = 0; type < 4; type++) {
            cells.add(new WeatherCell(type));
        }
        screen.getInspectorFolderController().items.setCells(cells);
        if (landscape instanceof ChristmasLandscape) {
            // The landscape-action button opens the village's action list; a picked action plays.
            actionsMenu = new unnamed.LandscapeActionsMenu((ChristmasLandscape) landscape, screen, screen.getLandscapeActionGameButton(), screenContext.threadController);
        }
        // The landscape button opens the landscape organizer; its pick comes back to onActivityResult.
        screen.getLandscapeButton().onAction.add((EventListener) event -> openLandscapeOrganizer());
        // The round menu button opens the main menu.
        screen.roundMenuButton.clickEvents.add((EventListener) event -> new MainMenu(this).show());
        EventListener showWeather = event -> {
            screen.getHeader().setWeather(app.model);
            cells.update();
            screen.getCopyrightBar().setLocation(landscape.getContext().weatherInfo);
            screen.getFullScreenAlertButton().updateAlert();
            screen.invalidate();
        };
        weather.onChange.add(showWeather);
        showWeather.onEvent(null);
        // Another location selected (the location search) shows its weather as it loads.
        app.onLocationChange.add((EventListener) event -> {
            screen.getFullScreenAlertButton().weather = app.model;
            screen.getForecastPanelController().setWeather(app.model);
            cells.weather = app.model;
            app.model.onChange.add(showWeather);
        });
        screen.doLayout();
        // Until the user has once swiped the landscape, the swipe reminder shows its hint over the screen.
        new unnamed.MainScreen(stage).showSwipeReminder(screenContext, landscape.getView());
        if (splashScene.parent != null) {
            // The landscape's view and the screen came after it: the splash stays on top until it ends.
            stage.removeChild(splashScene);
            stage.addChild(splashScene);
        }
    }

    /** Key events go to the stage's key listeners (the screen's handleKeyEvent: key 68 the debug panel). */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (stage != null) {
            unnamed.KeyEvent key = new unnamed.KeyEvent();
            key.keyCode = event.getKeyCode();
            key.action = event.getAction();
            stage.keyEvents.dispatch(key);
            if (key.consumed) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** Opens the landscape organizer on the landscape shown now. */
    public void openLandscapeOrganizer() {
        Intent intent = new Intent(this, yo.host.ui.landscape.LandscapeOrganizerActivity.class);
        intent.putExtra("extra_landscape_id", landscape.info.id);
        startActivityForResult(intent, yo.host.ui.landscape.LandscapeOrganizerActivity.requestCode);
    }

    /** The organizer's pick (its result's "landscapeId" extra) replaces the landscape. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == yo.host.ui.landscape.LandscapeOrganizerActivity.requestCode && resultCode == RESULT_OK) {
            String picked = unnamed.Validation.readCreateResult(data).landscapeId;
            if (picked != null && !picked.equals(landscape.info.id)) {
                selectLandscape(picked);
            }
        }
    }

    /**
     * Replaces the stage's landscape by the one with the id, on the same context (the app's
     * weather and moment); once built, its view goes under the screen, which lays it out.
     */
    public void selectLandscape(String landscapeId) {
        rs.core.MpLoggerKt.p("MainActivity", "selectLandscape: " + landscapeId);
        LandscapeContext context = landscape.getContext();
        landscape.dispose();
        // The art's size and transform were the old landscape's: the new one fits its own.
        context.model.width = context.model.height = Float.NaN;
        context.model.transform = context.model.defaultTransform = null;
        landscape = createLandscape(landscapeId);
        LandscapeInfo info = yo.lib.mp.model.landscape.LandscapeInfoCollection.getOrNull(landscapeId);
        landscape.init(context, info != null ? info : new LandscapeInfo(landscapeId), stage);
        LandscapeHost shown = landscape;
        EventListener putUnder = event -> {
            stage.addChildAt(shown.getView(), 0);
            if (screen != null) {
                screen.attachLandscape(shown.getView());
                // The old village's menu lets go of the button, its list and its debug scenarios.
                if (actionsMenu != null) {
                    actionsMenu.close();
                    screen.getLandscapeActionGameButton().onAction.removeAll();
                    if (screen.getDebugPanelController().view != null) {
                        screen.getDebugPanelController().view.removeFromParent();
                    }
                    actionsMenu = null;
                }
                if (shown instanceof ChristmasLandscape) {
                    // The landscape-action button opens the new village's action list.
                    actionsMenu = new unnamed.LandscapeActionsMenu((ChristmasLandscape) shown, screen, screen.getLandscapeActionGameButton(), screenContext.threadController);
                }
                screen.doLayout();
            }
        };
        if (shown.ready) {
            putUnder.onEvent(null);
        } else {
            shown.idleSignal.listenOnce(putUnder);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((unnamed.StageNode) stage.renderer).isVisible = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresher.isActive = true;
    }

    @Override
    protected void onPause() {
        refresher.isActive = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        ((unnamed.StageNode) stage.renderer).isVisible = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(screenOnReceiver);
        unregisterReceiver(alarmReceiver);
        landscape.dispose();
        super.onDestroy();
    }

    public static LandscapeHost createLandscape(String landscapeId) {
        // A photo landscape: the user's own (file://) or a server's picture landscape (http), whose
        // downloaded files its info's folder holds.
        if (yo.lib.mp.model.landscape.LandscapeInfo.isLocal(landscapeId) || yo.lib.mp.model.landscape.LandscapeInfo.isRemote(landscapeId)) {
            return new unnamed.PhotoLandscape();
        }
        if ("com.yowindow.airport".equals(landscapeId)) {
            return new PartsLandscape(new PlanesLayer());
        }
        if ("com.yowindow.town".equals(landscapeId)) {
            return new PartsLandscape(new TunnelFrontScene()) {
                @Override
                public void addLoadTasks(TaskQueue queue) {
                    // The town's actors: their sprite tree and armatures load before the landscape builds.
                    queue.add(new TownAssetsLoadTask(getContext(), 1.0f));
                }
            };
        }
        return new ChristmasLandscape();
    }
}
