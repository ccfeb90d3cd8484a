/*
 * Base screen that hosts a landscape view and the HUD around it. The constructor stores the
 * context and runs createParts; create then runs the subclass's init and only afterwards sets
 * isCreated, so onRefresh lays out nothing until the controllers exist. The controller getters
 * read fields that init fills, and they report and throw when one is unset. The runtime methods
 * (setContentAlpha, handleKeyEvent, setSeason, showDialog, showStatusBubble,
 * updateHudConflictLevel) drive those controllers. doBeforeChildrenDispose removes the listeners
 * this screen and its controllers hold on the scene root, the app and the stage.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

public abstract class BaseLandscapeScreen extends ScreenBase {
    public final LandscapeScreenContext sceneContext;
    /**
     * Fired by showStatusBubble when pendingHudUpdates turns from zero to non-zero.
     */
    public final Signal fadeFlag;
    public final LayoutControl layoutSource;
    /**
     * Holds the floating container, built on first use; getFloatingContainer casts its value to
     * Container.
     */
    public final CallbackWrapper floatingContainerLazy = new CallbackWrapper(new ValueListener(this, 0));
    public int viewMode = 2;
    public UiSchemeController uiSchemeController;
    public float cachedHeight = Float.NaN;
    public LandscapeActionPanel landscapeViewButtonsController;
    public LiveButtonController liveButtonController;
    public Header header;
    public InspectorFolderController inspectorFolderController;
    public InfoFlowController infoFlowController;
    public Container leftContainer;
    public Container bottomContainer;
    public UiSchemeState uiSchemeState;
    /**
     * Detached from the weather spinner's value signal during disposal.
     */
    public final ValueListener onAlphaChangeListener = new ValueListener(this, 1);
    public RoundButton roundMenuButton;
    public FullScreenAlertButton fullScreenAlertButton;
    public RefreshSwitchController refreshSwitchController;
    public NanoMonitorView nanoMonitor;
    public RoundButton roundMenuButtonSlot;
    /**
     * The button getFullScreenAlertButton returns. doBeforeChildrenDispose sets it to null, so
     * that getter throws after disposal.
     */
    public FullScreenAlertButton fullScreenAlertButtonSlot;
    public PrecipitationChanceController precipitationChanceController;
    public DebugPanelController debugPanelController;
    public TimeBarController timeBarController;
    public CopyrightBar copyrightBar;
    public DisplayContainer timeBarContainer;
    public ForecastPanelController forecastPanelController;
    public AlarmPromptController alarmPromptController;
    public ComposeViewHost timeIndicatorController;
    public LandscapeButton landscapeButton;
    public LandscapeActionGameButton landscapeActionGameButton;
    public OverlayPanel overlayPanel;
    /**
     * Resting y of a status bubble; showStatusBubble starts bubbles here unless the ground lies
     * lower.
     */
    public float baseY;
    public float lastScale;
    public float lastAlpha;
    /**
     * Subtracted from the content alpha when linkInspectorAlpha is on; see setContentAlpha.
     */
    public float alphaOffset;
    public Tween tween;
    /**
     * When true, setContentAlpha also drives the inspector folder's alpha, starting from
     * inspectorAlphaBase.
     */
    public boolean linkInspectorAlpha;
    public float inspectorAlphaBase;
    /**
     * doBeforeChildrenDispose removes nothing unless this is true.
     */
    public boolean initialized;
    public LandscapeHost weatherSpinner;
    public RadarButton radarButton;
    public ReportWeatherButton reportWeatherButton;
    public Hud hud;
    /**
     * Last season passed to setSeason; passing the same index again does nothing.
     */
    public int seasonIndex;
    public Object screenHost;
    public Object buttonSkin;
    public SceneApp app = SceneApp.main;
    public int modalCount;

    public final Object getButtonSkin() {
        return buttonSkin;
    }

    public final SceneApp getServices() {
        return app;
    }

    /**
     * Only flags the layout as stale; no layout runs here.
     */
    public final void invalidate() {
        relayoutPending = true;
    }
    /**
     * Carries the level computed by updateHudConflictLevel and the signal dispatched when that
     * level changes; createMoreButton hands it to the more button.
     */
    public HudReadConflict hudReadConflict;
    public SceneModel sceneModel;
    /**
     * Count of status bubbles under way; fadeFlag fires on the step from 0 to 1.
     */
    public int pendingHudUpdates;
    public TexturedSprite sprite;
    public ContentLayer layer;
    public boolean relayoutPending;
    /**
     * The single dialog showDialog allows at a time. layoutDialog centres it, and addPanelAt(3,
     * ...) inserts the content layer at its child index.
     */
    public Widget dialogWidget;
    public int layoutMode;
    public SceneContainer sceneContainer;
    public EventBox eventBox;

    // event listeners
    public final ActionListener onWindowModeChangeListener = new ActionListener(this, 0);
    public final ChangeListener onSafeInsetsChangeListener = new ChangeListener(this, 0);
    public final ChangeListener onDoubleTouchListener = new ChangeListener(this, 1);
    public final ValueListener onSeasonChangeListener = new ValueListener(this, 2);
    public final ActionListener onMoreButtonTouchListener = new ActionListener(this, 1);


    public BaseLandscapeScreen(LandscapeScreenContext sceneContext) {
        // The base screen gets the app context; sceneContext and screen both refer to the same
        // object.
        super(sceneContext.getContext());
        this.sceneContext = sceneContext;
        this.fadeFlag = new Signal(false);
        this.layoutSource = new LayoutControl();
        this.screen = sceneContext;
        // Runs last, because createParts reads sceneContext.scene when root is still null.
        createParts();
    }

    /** The screen as the phone layout takes it: the scene context (a LandscapeScreenContext). */
    public BaseLandscapeScreen(Screen screen) {
        // A screen that is not a LandscapeScreenContext fails this cast with a ClassCastException.
        this((LandscapeScreenContext) screen);
    }

    /** The app's screen this landscape screen is shown in (its stage, metrics and app context). */
    public final Screen screen;
    /** Set once init has built the controllers (through create). */
    public boolean isCreated;
    /** The landscape view the screen lays out (a LandscapeView); see attachLandscape. */
    public DisplayObject landscapeView;
    /** The size of the current layout pass, taken by prepareLayout. */
    public float layoutWidth = Float.NaN;
    public float layoutHeight = Float.NaN;
    /** Spacing between the HUD's parts and its side margin, in pixels (set by prepareLayout from the UI scale). */
    public float gap;
    public float margin;
    /** The y where the info flow starts, the bottom of the columns above it. */
    public float contentEnd;
    /** Extra room kept free at the bottom, in pixels, above the navigation bar. */
    public int extraBottomInset;
    public LayoutControl backdrop;
    public UiControl topBar;
    public UiControl testButton;
    public InsetBar bottomInsetBar;
    public GradientShape bottomShade;
    public DisplayContainer hudBackground;
    public PanelWidget widget;
    public final TapListener widgetListener = new TapListener(this);
    public RoundButton moreButton;
    public FullScreenAlertButton sideAlertButton;
    public WeatherBadge badge;
    public SidePanelSlider slider;

    /**
     * Makes the parts that every landscape screen has before init adds its own: the HUD with its
     * conflict level, the backdrop, left and bottom containers, the event box, the copyright bar,
     * the pull-to-refresh switch, the debug panel, the nano monitor, the test button and the side
     * panel slider.
     */
    public final void createParts() {
        // Keeps a root that was set earlier. Otherwise the context's scene becomes the root, which
        // attachLandscape and the disposal code cast to SceneRoot.
        if (root == null) {
            root = sceneContext.scene;
        }
        hud = new Hud();
        hud.setName("hud");
        // Only the hud and the screen host are added as children here; the other parts are only
        // constructed.
        addChild(hud);
        hudReadConflict = new HudReadConflict();
        backdrop = new InsetBar();
        backdrop.setName("backdrop");
        leftContainer = new Container();
        bottomContainer = new Container();
        eventBox = new EventBox();
        copyrightBar = new CopyrightBar();
        refreshSwitchController = new RefreshSwitchController(this);
        debugPanelController = new DebugPanelController();
        nanoMonitor = new NanoMonitorView();
        testButton = new UiControl();
        testButton.setName("testButton");
        slider = new SidePanelSlider();
        ScreenHost host = new ScreenHost();
        host.setName("screenHost");
        screenHost = host;
        // Index 0 puts the host ahead of the hud in the child list.
        addChildAt(host, 0);
    }

    /**
     * Puts the landscape view under the screen's layout: the view the layout sizes and clips, the
     * landscape the hud conflict level is read from, and the screen host's view.
     */
    public final void attachLandscape(LandscapeView view) {
        // Needs root to be a SceneRoot and screenHost a ScreenHost. The landscape set here is what
        // updateHudConflictLevel reads, and that method logs an error while it is null.
        landscapeView = view;
        ((ScreenHost) screenHost).landscapeView = view;
        ((SceneRoot) root).landscapeView.landscape = view.landscapeContext.getLandscape();
    }

    /** Runs init and marks the screen created. */
    public final void create() {
        // init runs before isCreated is set, so an onRefresh during init skips doLayout.
        init();
        isCreated = true;
        // The stage's key events reach handleKeyEvent (doBeforeChildrenDispose removes the same reference).
        if (getStage() != null) {
            getStage().keyEvents.add(new MethodRef(1, this, BaseLandscapeScreen.class, "onKey", "onKey(Lrs/lib/mp/pixi/RsKeyEvent;)V", 0, 21));
        }
    }

    /** A key event of the stage: handled as handleKeyEvent says. */
    public final void onKey(KeyEvent keyEvent) {
        handleKeyEvent(keyEvent);
    }

    /**
     * Every required getter of this class follows this pattern: a null field is reported by name,
     * and then throw null raises a NullPointerException. These getters may therefore only be used
     * once init has set the field.
     */
    public final DisplayContainer getHudBackground() {
        DisplayContainer value = hudBackground;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("hudBackground");
        throw null;
    }

    public final SidePanelSlider getSlider() {
        return slider;
    }

    /** Whether the controls take input: the screen and its world are enabled. */
    public final boolean isUiEnabled() {
        return isEnabled() && isWorldEnabled();
    }

    /**
     * Takes the size of this layout pass and the spacing at the stage's UI scale (gap 8 and margin
     * 16 scaled, e.g. 16 and 32 at scale 2).
     */
    public final void prepareLayout() {
        layoutWidth = width;
        layoutHeight = height;
        Stage stage = screen.getStage();
        // Without a stage the scale is 1, which gives gap 8 and margin 16.
        float scale = stage != null ? stage.getScreenMetrics().getScale() : 1.0f;
        gap = 8.0f * scale;
        margin = 16.0f * scale;
    }

    /** Lays the parts out at the current size; subclasses place them. */
    public void doLayout() {
    }

    @Override
    public void onRefresh() {
        // Until create has finished, refreshes do no layout.
        if (isCreated) {
            doLayout();
        }
    }

    abstract public void init();


    public final DebugPanelController getDebugPanelController() {
        DebugPanelController value = this.debugPanelController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("debugPanelController");
        throw null;
    }

    public final EventBox getEventBox() {
        EventBox value = this.eventBox;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("eventBox");
        throw null;
    }

    public final ForecastPanelController getForecastPanelController() {
        ForecastPanelController value = forecastPanelController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("forecastPanelController");
        throw null;
    }

    public final FullScreenAlertButton getFullScreenAlertButton() {
        FullScreenAlertButton value = fullScreenAlertButtonSlot;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("fullScreenAlertButton");
        throw null;
    }

    public final Header getHeader() {
        Header value = this.header;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("header");
        throw null;
    }

    public final Hud getHud() {
        Hud value = this.hud;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("hud");
        throw null;
    }

    public final HudReadConflict getHudReadConflict() {
        HudReadConflict value = this.hudReadConflict;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("hudReadConflict");
        throw null;
    }

    public final InfoFlowController getInfoFlowController() {
        InfoFlowController value = infoFlowController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("infoFlowController");
        throw null;
    }

    public final InspectorFolderController getInspectorFolderController() {
        InspectorFolderController value = inspectorFolderController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("inspectorFolderController");
        throw null;
    }

    public final LandscapeActionGameButton getLandscapeActionGameButton() {
        LandscapeActionGameButton value = landscapeActionGameButton;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("landscapeActionGameButton");
        throw null;
    }

    public final LandscapeButton getLandscapeButton() {
        LandscapeButton value = landscapeButton;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("landscapeButton");
        throw null;
    }

    public final AppSettings getSettings() {
        return this.sceneContext.getContext().settings;
    }

    public final LandscapeActionPanel getLandscapeViewButtonsController() {
        LandscapeActionPanel value = landscapeViewButtonsController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("landscapeViewButtonsController");
        throw null;
    }

    public final Container getLeftContainer() {
        Container value = leftContainer;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("leftContainer");
        throw null;
    }

    public final LiveButtonController getLiveButtonController() {
        LiveButtonController value = liveButtonController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("liveButtonController");
        throw null;
    }

    public final PrecipitationChanceController getPrecipitationChanceController() {
        PrecipitationChanceController value = precipitationChanceController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("precipitationChanceController");
        throw null;
    }

    public final RadarButton getRadarButton() {
        RadarButton value = radarButton;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("radarButton");
        throw null;
    }

    public final RefreshSwitchController getRefreshSwitchController() {
        RefreshSwitchController value = refreshSwitchController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("refreshSwitchController");
        throw null;
    }

    public final ReportWeatherButton getReportWeatherButton() {
        ReportWeatherButton value = reportWeatherButton;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("reportWeatherButton");
        throw null;
    }

    public final DisplayContainer getTimeBarContainer() {
        DisplayContainer value = this.timeBarContainer;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("timeBarContainer");
        throw null;
    }

    public final TimeBarController getTimeBarController() {
        TimeBarController value = timeBarController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("timeBarController");
        throw null;
    }

    public final ComposeViewHost getTimeIndicatorController() {
        ComposeViewHost value = timeIndicatorController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("timeIndicatorController");
        throw null;
    }

    public final UiScheme getScheme() {
        return this.sceneContext.getThemes().getCurrent();
    }

    /**
     * Applies one alpha to the time bar and its cursor, the forecast panel, the floating container
     * and a visible overlay, and optionally to the inspector folder.
     */
    public void setContentAlpha(float alpha) {
        CursorActor ui = getTimeBarController().getBar().cursor;
        float currentScale = ui.cursorScale;
        float inspectorAlpha = 0.0f;
        // The cursor is updated only when the value changes, and it is hidden when alpha is
        // exactly 0.
        if (currentScale != alpha) {
            ui.cursorScale = alpha;
            ui.updateColors();
            ui.setVisible(!(alpha == 0.0f));
        }
        getTimeBarController().getBar().setAlpha(alpha);
        getForecastPanelController().getView().setAlpha(alpha);
        // With Flags.hideFloating set, the floating container keeps its alpha.
        if (!Flags.hideFloating) {
            getFloatingContainer().setAlpha(alpha);
        }
        DisplayObject overlay = this.overlayPanel;
        if ((overlay != null) && overlay.isVisible()) {
            overlay.setAlpha(alpha);
        }
        if (!this.linkInspectorAlpha) {
            return;
        }
        // Inspector alpha is inspectorAlphaBase + alpha - alphaOffset, clamped to 0..1. Base 0.3,
        // alpha 1 and offset 0.5 give 0.8; base 0.5, alpha 1 and offset 0 give 1.5, which is cut
        // to 1. A negative or NaN sum fails the first test and gives 0.
        float rawAlpha = this.inspectorAlphaBase + alpha - this.alphaOffset;
        if (0.0f < rawAlpha) {
            inspectorAlpha = rawAlpha;
        }
        if (!(1.0f > inspectorAlpha)) {
            inspectorAlpha = 1.0f;
        }
        getInspectorFolderController().setAlpha(inspectorAlpha);
    }

    public final boolean isRegularWindowMode() {
        return this.sceneContext.app.windowMode == WindowMode.REGULAR;
    }

    public final void layoutDialog() {
        Widget dialog = this.dialogWidget;
        if (dialog == null) {
          return;
        }
        // Relayout runs first so that width and height are current before centring.
        dialog.relayout();
        float screenWidth = this.width;
        float screenHeight = this.height;
        // Centres the dialog: on a 1080 by 1920 screen, a 600 by 400 dialog lands at x 240, y 760.
        dialog.setX((screenWidth / 2.0f) - (dialog.width / 2.0f));
        dialog.setY((screenHeight / 2.0f) - (dialog.height / 2.0f));
    }

    public final void handleKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.keyCode;
        int action = keyEvent.action;
        // Only unconsumed events with action 0 are handled.
        if (keyEvent.consumed || action != 0) {
            return;
        }
        // Key code 19 presses the time bar state when an overlay exists, key code 20 is handled
        // below, and 68 posts a task; any other code is ignored.
        if (keyCode != 19) {
            if (keyCode != 20) {
                if (keyCode == 68) {
                    int now = Clock.now;
                    // The posted task runs later through the thread controller, and the event is
                    // left unconsumed.
                    ThreadControllerHolder.get().post(new ValueListener(this, 3));
                    return;
                }
                return;
            }
            // With the time bar visible, key 20 presses the game button if it is shown and the
            // landscape button otherwise, then consumes the event.
            if (getTimeBarController().getState().visible) {
                if (getLandscapeActionGameButton().isVisible()) {
                    getLandscapeActionGameButton().press(true);
                } else {
                    getLandscapeButton().press(true);
                }
                keyEvent.consumed = true;
                return;
            }
            // getOverlay returns null in this class, so the overlay branches act only in
            // subclasses that override it.
            if (getOverlay() != null) {
                if (getLiveButtonController().active) {
                    getLiveButtonController().button.press(true);
                }
                keyEvent.consumed = true;
            }
        } else {
            if (getOverlay() != null) {
                getTimeBarController().getState().press(true);
                keyEvent.consumed = true;
            }
        }
    }

    /**
     * addPanelAt sets the content layer's alpha to 0; this method then raises it to 0.5 with color
     * 0.
     */
    public final void showPanelAt(int index, boolean animate) {
        addPanelAt(index, animate);
        ContentLayer contentLayer = (ContentLayer) this.content;
        contentLayer.setAlpha(0.5f);
        contentLayer.setColor(0);
        refreshLayout();
    }

    public final void addPanelAt(int index, boolean animate) {
        int indexOf;
        ContentLayer contentLayer = (ContentLayer) this.content;
        contentLayer.setAlpha(0.0f);
        // Index 1 inserts the layer just above the hud, 3 at the dialog's current index, and any
        // other value at the hud's index.
        if (index == 1) {
            indexOf = getChildren().indexOf(getHud()) + 1;
        } else {
            if (index != 3) {
                indexOf = getChildren().indexOf(getHud());
            } else {
                Widget dialog = this.dialogWidget;
                if (dialog == null) {
                    // Without a dialog it returns with nothing inserted, but the layer's alpha has
                    // already been set to 0.
                    Logger2.error("Required value was null.");
                    return;
                }
                indexOf = getChildren().indexOf(dialog);
            }
        }
        ContextUtils.ensureChild(this, contentLayer, animate, indexOf);
        refreshLayout();
    }

    /**
     * Refreshes the season-dependent controllers. Each getter throws if init has not set its
     * controller, so call this only after create.
     */
    public final void setSeason(int i) {
        if (this.seasonIndex == i) {
            return;
        }
        this.seasonIndex = i;
        LiveButtonController liveButton = getLiveButtonController();
        // refreshing is set before update so that update reads it.
        liveButton.refreshing = true;
        liveButton.update();
        getTimeIndicatorController().applyState();
        getInspectorFolderController().reset();
        LandscapeActionPanel buttonsController = getLandscapeViewButtonsController();
        // skipNextAnimation is set before update so that update reads it.
        buttonsController.skipNextAnimation = true;
        buttonsController.update();
        getPrecipitationChanceController().refresh();
        getInfoFlowController().hide();
        refreshLayout();
    }

    @Override
    public void doBeforeChildrenDispose() {
        SceneRoot sceneRoot = (SceneRoot) this.root;
        if (!this.initialized) {
            return;
        }
        // Handlers are removed with newly built MethodRef objects that name this screen and the
        // handler method.
        sceneRoot.signals.touchSignal.remove(new MethodRef(1, this, BaseLandscapeScreen.class, "onDoubleTouch", "onDoubleTouch(Lrs/core/event/Event;)V", 0, 20));
        sceneRoot.touchListeners.remove(this.onDoubleTouchListener);
        // The scene root is taken off its parent before the scheme controller's touch and resize
        // listeners are removed.
        sceneRoot.removeFromParent();
        UiSchemeController schemeController = this.uiSchemeController;
        if (schemeController == null) {
            ErrorReporter.report("uiSchemeController");
            throw null;
        }
        SceneRoot schemeRoot = schemeController.root;
        schemeRoot.touchListeners.remove(schemeController.touchListener);
        schemeRoot.stage.resizeSignal.unsubscribe(schemeController.resizeListener);
        getEventBox().dispose();
        EventSignal leftSignal = getLeftContainer().changeSignal;
        ActionListener containerListener = this.onWindowModeChangeListener;
        // The same listener is removed from the left container and from the bottom container.
        leftSignal.unsubscribe(containerListener);
        EventDispatcher bottomSignal = getBottomContainer().changeSignal;
        bottomSignal.getClass();
        bottomSignal.removeListener(containerListener);
        DisplayObject monitor = this.nanoMonitor;
        if (!(monitor != null)) {
            ErrorReporter.report("nanoMonitor");
            throw null;
        }
        monitor.dispose();
        DebugPanelController debugController = getDebugPanelController();
        int now = Clock.now;
        // The debug panel's task is posted to run later, while its animation is stopped at once.
        ThreadControllerHolder.get().post(new DebugPanelTask(debugController, 1));
        AlarmPromptAnimation animation = debugController.animation;
        if (animation != null) {
            animation.stop();
        }
        RefreshSwitchController refreshController = getRefreshSwitchController();
        BaseLandscapeScreen screen = refreshController.screen;
        PlaceHolder indicator = refreshController.indicator;
        RootSignals signals = ((SceneRoot) screen.sceneContext.getScreen().root).signals;
        signals.touchBeginSignal.removeListener(refreshController.touchBeginListener);
        signals.touchMoveSignal.removeListener(refreshController.touchMoveListener);
        signals.touchEndSignal.removeListener(refreshController.touchEndListener);
        Tween refreshTween = refreshController.tween;
        // The frame listener is removed only when a refresh tween is present.
        if (refreshTween != null) {
            refreshTween.stop();
            refreshTween.dispose();
            refreshController.tween = null;
            SceneHolder frame = (SceneHolder) screen.sceneContext.getFrame();
            EventSignal frameSignal = frame.frameSignal;
            // A missing frame signal logs and returns, so the spinner, the alert button slot and
            // the window mode, safe inset and key listeners are then left as they were.
            if (frameSignal == null) {
                Logger2.error("Required value was null.");
                return;
            }
            if (frameSignal.hasListener(indicator)) {
                frameSignal.removeListener(indicator);
            }
        }
        LandscapeHost spinner = this.weatherSpinner;
        if (spinner != null) {
            spinner.valueSignal.detach(this.onAlphaChangeListener);
            this.weatherSpinner = null;
        }
        this.fullScreenAlertButtonSlot = null;
        LandscapeScreenContext context = this.sceneContext;
        EventDispatcher windowModeEvents = context.app.windowModeEvents;
        NoArgMethodRef windowModeRef = new NoArgMethodRef(0, this, BaseLandscapeScreen.class, "onWindowModeChange", "onWindowModeChange()V", 0, 14);
        windowModeEvents.getClass();
        windowModeEvents.remove(windowModeRef);
        EventDispatcher safeInsetsEvents = context.app.safeInsetsEvents;
        NoArgMethodRef safeInsetsRef = new NoArgMethodRef(0, this, BaseLandscapeScreen.class, "onSafeInsetsChange", "onSafeInsetsChange()V", 0, 15);
        safeInsetsEvents.getClass();
        safeInsetsEvents.remove(safeInsetsRef);
        EventDispatcher keyEvents = requireStage().keyEvents;
        MethodRef keyRef = new MethodRef(1, this, BaseLandscapeScreen.class, "onKey", "onKey(Lrs/lib/mp/pixi/RsKeyEvent;)V", 0, 21);
        keyEvents.getClass();
        keyEvents.remove(keyRef);
    }

    /**
     * Subclasses return their overlay; the null returned here turns off the overlay handling in
     * handleKeyEvent and setContentAlpha.
     */
    public DisplayObject getOverlay() {
        return null;
    }

    public final void showStatusBubble(String text) {
        ThemeRegistry theme = getScheme().getEntries();
        SceneRoot sceneRoot = (SceneRoot) this.root;
        WorldView world = sceneRoot.landscapeView.getWorld();
        DisplayObject view = world.content.getView();
        // The world's ground line is mapped from the world view to global coordinates and then to
        // this screen's coordinates, which gives groundY.
        Vector2 point = new Vector2(0.0f, world.getGroundLevel());
        view.localToGlobal(point, point);
        globalToLocal(point, point);
        float[] coords = point.coords;
        float groundY = coords[1];
        BubbleAnimation bubble = new BubbleAnimation(theme, this);
        bubble.x = this.width / 2.0f;
        bubble.y = this.baseY;
        if (!Float.isNaN(groundY)) {
            float base = this.baseY;
            // When the ground lies below baseY (a larger y), the start y comes from
            // MathUtils.approach with 0.2 instead of baseY.
            if (base < groundY) {
                bubble.y = MathUtils.approach(groundY, base, 0.2f, base);
            }
        }
        bubble.mode = 1;
        // The bubble's scale runs from 1.2 to 2.4 over 4000 ms.
        bubble.startScale = 1.2f;
        bubble.endScale = 2.4f;
        bubble.duration = 4000L;
        UiScheme scheme = getScheme();
        scheme.getClass();
        Object alphaValue = scheme.values.get("alpha");
        alphaValue.getClass();
        // The scheme's "alpha" entry must be present as a Float; a missing value throws at
        // getClass and a value of another type fails the cast.
        float floatValue = ((Float) alphaValue).floatValue();
        UiScheme colorScheme = getScheme();
        colorScheme.getClass();
        Object colorValue = colorScheme.values.get("color");
        // Without a "color" entry the scheme is logged and no bubble starts; the camera tween and
        // the counter are left untouched.
        if (!(colorValue != null)) {
            DiagnosticsHolder diagnostics = Platform.diagnostics;
            Analytics.log("scheme", getScheme().values.toString());
            Logger2.error("color is null, see scheme variable");
            return;
        }
        bubble.color = (Integer) colorValue;
        bubble.alpha = floatValue;
        TextStyle label = bubble.label;
        label.setText(text);
        // The label size is the scheme scale times 600.
        label.setSize(getScheme().getScale() * 600.0f);
        CameraModel model = sceneRoot.landscapeView.getWorld().getModel();
        Tween heightTween = model.height;
        // The camera model's height tween restarts from 0 and runs over 1000 ms.
        heightTween.setFrom(0.0f);
        heightTween.setDuration(1000L);
        heightTween.start();
        Callback finishCallback = new BubbleCallback(27, this, model);
        // The finish callback receives the camera model, and the dispose listener is one of this
        // screen's ActionListener handlers.
        bubble.finishSignal.subscribe(finishCallback);
        ActionListener disposeListener = new ActionListener(this, 2);
        EventDispatcher disposeSignal = bubble.disposeSignal;
        disposeSignal.subscribe(disposeListener);
        // Counts the bubble. fadeFlag fires only when the count leaves 0: going from 0 to 1 fires,
        // going from 1 to 2 does not.
        int previous = this.pendingHudUpdates;
        int next = previous + 1;
        if (previous != next) {
            int wasPending = previous != 0 ? 1 : 0;
            this.pendingHudUpdates = next;
            if (wasPending != (next == 0 ? 0 : 1)) {
                fadeFlag.fire();
            }
        }
        bubble.start();
    }

    /**
     * Converts the landscape's HUD conflict level into a screen y and publishes it when it
     * changes.
     */
    public final void updateHudConflictLevel() {
        int level;
        SceneRoot sceneRoot = (SceneRoot) this.root;
        // Nothing runs before the screen has a height.
        if (Float.isNaN(this.height)) {
            return;
        }
        LandscapeInfo landscapeInfo = sceneRoot.landscapeView.landscape;
        if (landscapeInfo == null) {
            Logger2.error("Required value was null.");
            return;
        }

        int hudConflictLevel = landscapeInfo.getManifest().getDefaultView().getHudConflictLevel();
        // A conflict level of -1 passes through unchanged.
        if (hudConflictLevel == -1) {
            level = -1;
        } else {
            WorldView world = sceneRoot.landscapeView.getWorld();
            DisplayObject view = world.content.getView();
            float screenHeight = this.height;
            float scale = view.getScale();
            float offset = -world.verticalOffset;
            // level = (conflictLevel * levelHeight - verticalOffset) * scale + height, truncated.
            // Conflict 2, levelHeight 100, offset 50, scale 1.5 and height 1920 give 225 + 1920 =
            // 2145.
            level = (int) ((hudConflictLevel * world.levelHeight + offset) * scale + screenHeight);
        }
        HudReadConflict conflict = getHudReadConflict();
        // The signal is dispatched only when the level changes.
        if (conflict.level == level) {
            return;
        }
        conflict.level = level;
        ((EventSignal) conflict.signal).dispatch(null);
    }

    /**
     * Shows one dialog and fills it with a button for each house skin.
     */
    @Override
    public final void showDialog(Widget dialog, WidgetSettings settings) {
        // A second dialog shown while one is open is refused with a log.
        if (this.dialogWidget != null) {
            Logger2.error("Check failed.");
            return;
        }
        // The dialog is stored, added and panelled before the attached and owner checks, so a
        // failing check returns with it already on screen.
        this.dialogWidget = dialog;
        EventDispatcher dialogEvents = dialog.events;
        WidgetListener widgetListener = new WidgetListener(this, 20, dialog, settings);
        dialogEvents.add(widgetListener);
        addChild(dialog);
        showPanelAt(3, true);
        if (dialog.attached) {
            Logger2.error("Check failed.");
            return;
        }
        dialog.attached = true;
        if (dialog.getController().host.owner != null) {
            Logger2.error("Check failed.");
            return;
        }
        dialog.getController().host.owner = dialog;
        WidgetController host = dialog.getController().host;
        LayoutControl previousLayout = host.layout;
        // Any previous layout on the host is unfocused and dropped.
        if (previousLayout != null) {
            host.layout = null;
            previousLayout.setFocused(false);
        }
        host.layout = null;
        float scale = dialog.getController().getScale();
        ContainerLayout layout = new ContainerLayout();
        // Padding scales with the controller: 16 at scale 1, 32 at scale 2; the item size stays
        // 16.
        layout.setPadding(scale * 16.0f);
        layout.setItemSize(16.0f);
        Container container = new Container(layout);
        dialog.addContent(container);
        ChristmasLandscape landscape = dialog.owner;
        VillageArena model = landscape.model;
        model.getClass();
        LandscapeConfig config = model.getHouse().getConfig();
        String currentSkin = config.getSkin();
        HouseActor.dayTimeHolder.getClass();
        String[] skins = HouseActor.cultureSkins;
        // The current skin's index marks which button starts selected; an index of -1 matches no
        // position.
        int selectedIndex = ArrayUtil.indexOf(skins, currentSkin);
        int length = skins.length;
        int i = 0;
        int position = 0;
        // position and i advance together, so position is the index of skin.
        while (true) {
            if (!(i < length)) {
                break;
            }
            String skin = skins[i];
            int nextPosition = position + 1;
            RoundButton button = new RoundButton();
            button.styleName = "dialog-transparent-round-button";
            button.initialize();
            // Buttons are 70 scaled pixels square, which is 140 at scale 2.
            float buttonSize = dialog.getController().getScale() * 70.0f;
            button.setMinWidth(buttonSize);
            button.setMinHeight(buttonSize);
            DisplayObject view = button.getView();
            view.getClass();
            ButtonView buttonView = (ButtonView) view;
            button.setListening(true);
            button.initialize();
            TextStyle textStyle = button.getTextStyle();
            ThemeRegistry theme = dialog.getController().owner;
            // A missing theme or atlas logs and returns in the middle of the loop, which keeps the
            // buttons already added and skips the focus step.
            if (theme != null) {
                textStyle.setColor(theme.getColor());
                if (position == selectedIndex) {
                    button.setSelected(true);
                }
                Object properties = TexturedSprite.PROPERTIES;
                LandscapeResources resources = landscape.resources;
                TextureAtlas atlas;
                if (resources != null) {
                    atlas = resources.atlas;
                } else {
                    atlas = null;
                }
                if (atlas != null) {
                    // Each icon comes from the atlas region named house_ followed by the skin.
                    TextureRegion region = atlas.findRegion(("house_" + skin));
                    TexturedSprite icon = new TexturedSprite(region, false);
                    button.setTexturedIcon(icon);
                    // Clicks reach a TileListener bound to the dialog and to this skin.
                    TileListener tileListener = new TileListener(21, dialog, skin);
                    EventDispatcher clickEvents = button.clickEvents;
                    clickEvents.getClass();
                    clickEvents.add(tileListener);
                    container.addChild(button);
                    StateKey stateKey = RoundButton.stateTypes[2];
                    MultiRoleHolder selected = button.selected;
                    selected.getClass();
                    stateKey.getClass();
                    // A button that starts selected is also set active.
                    if ((Boolean) selected.primary) {
                        button.setActive(true);
                    }
                    i++;
                    position = nextPosition;
                } else {
                    Logger2.error("Required value was null.");
                    return;
                }
            } else {
                Logger2.error("Required value was null.");
                return;
            }

        }
        // Focus moves to the first match of predicate 9 only when nothing matches predicate 8.
        if (ContextUtils.find(dialog, new Predicate(8)) == null) {
            LayoutControl focusTarget = (LayoutControl) ContextUtils.find(dialog, new Predicate(9));
            if (focusTarget != null) {
                focusTarget.setFocused(true);
            }
        }
    }

    /**
     * Builds the round more button in the floating container, sized by the stage scale.
     */
    public final RoundButton createMoreButton() {
        float scale = requireStage().getMetrics().getScale();
        RoundButton button = new RoundButton();
        int spacing = Dimens.SPACING;
        TextureAtlas atlas = Resources.getInstance().getAtlas();
        button.styleName = "round-button";
        // Clicks go to onMoreButtonTouchListener.
        button.clickEvents.addListener(this.onMoreButtonTouchListener);
        getFloatingContainer().addChild(button);
        button.selectable = true;
        button.setTexturedIcon(new TexturedSprite(atlas.findRegion("ic_more_vert_white_24dp"), false));
        // The size is 4 times the stage metrics scale, for example 12 at scale 3.
        float size = 4.0f * scale;
        button.setSizeX(size);
        button.setSizeY(size);
        button.setHudReadConflict(getHudReadConflict());
        return button;
    }

    public final Container getFloatingContainer() {
        return (Container) this.floatingContainerLazy.getValue();
    }

    public final AlarmPromptController getAlarmPromptController() {
        AlarmPromptController value = alarmPromptController;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("alarmPromptController");
        throw null;
    }

    public final Container getBottomContainer() {
        Container value = bottomContainer;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("bottomContainer");
        throw null;
    }

    public final CopyrightBar getCopyrightBar() {
        CopyrightBar value = this.copyrightBar;
        if (value != null) {
            return value;
        }
        ErrorReporter.report("copyrightBar");
        throw null;
    }
}
