package unnamed;

/**
 * The forecast panel of a landscape screen: its show/hide animation, its scene context, whether
 * it is shown, and onChange, dispatched when that changes.
 */
public class ForecastPanelController {
    public AnimatedGroup animation;
    public LandscapeScreenContext context;
    public boolean shown;
    public final BooleanSignal onChange = new BooleanSignal(false);
    public Object callback;
    public Screen screen;
    /** The panel of the screen's HUD, and the panel beside the landscape. */
    public ForecastPanel mainPanel;
    public ForecastPanel sidePanel;

    public ForecastPanelController() {
    }

    public ForecastPanelController(Screen screen) {
        this.screen = screen;
        mainPanel = new ForecastPanel();
        mainPanel.setName("forecastPanel");
        sidePanel = new ForecastPanel();
        sidePanel.setName("sideForecastPanel");
        // The panel starts shown; a tap on it hides its days, the next tap shows them again.
        shown = true;
        if (screen instanceof LandscapeScreenContext) {
            context = (LandscapeScreenContext) screen;
            context.panelView = mainPanel.days;
        }
        mainPanel.setInteractive(true);
        mainPanel.getOnMotion().add((EventListener) event -> {
            StageMotionEvent motion = (StageMotionEvent) event;
            if (motion.isRelease() && !motion.isCancel() && mainPanel.isHit()) {
                toggle();
            }
        });
        onChange.add((EventListener) event -> relayout());
    }

    /** The weather whose forecast the panel shows. */
    public LocationWeather weather;

    /** Shows the weather's forecast, and again (DeferredAction 1: the panel's refresh) each time it loads. */
    public void setWeather(LocationWeather weather) {
        this.weather = weather;
        weather.onChange.add(new DeferredAction(this, 1));
        update();
    }

    public void toggle() {
        if (shown) {
            hide();
        } else {
            show();
        }
    }

    /** Puts the days back on the panel (DisposeAction 3: shown, onChange) and fades them in. */
    public void show() {
        if (shown) {
            return;
        }
        new DisposeAction(this, 1).invoke();
        DisplayObject view = context.panelView;
        if (view.parent == null) {
            mainPanel.addChild(view);
        }
        view.setAlpha(0.0f);
        new DisposeAction(this, 3).invoke();
        PanelFade fade = new PanelFade(this, view, 1.0f, 300L);
        animation = fade;
        fade.start();
    }

    /**
     * Hides the days (DisposeAction 2: not shown, onChange): they fade out, then DisposeAction 0
     * takes them off the panel and the panel shrinks to its tab.
     */
    public void hide() {
        if (!shown) {
            return;
        }
        new DisposeAction(this, 1).invoke();
        new DisposeAction(this, 2).invoke();
        PanelFade fade = new PanelFade(this, context.panelView, 0.0f, 300L);
        fade.animator = new DisposeAction(this, 0);
        animation = fade;
        fade.start();
    }

    /** Lays the screen that holds the panel out again (the panel's height follows its days). */
    public void relayout() {
        mainPanel.invalidateLayout();
        for (DisplayObject parent = mainPanel.parent; parent != null; parent = parent.parent) {
            if (parent instanceof ScreenBase) {
                ((ScreenBase) parent).refreshLayout();
                return;
            }
        }
    }

    public ForecastPanel getMainPanel() {
        return mainPanel;
    }

    public ForecastPanel getSidePanel() {
        return sidePanel;
    }

    public void dispose() {
        mainPanel.dispose();
        sidePanel.dispose();
    }

    public DisplayObject getView() {
        if (mainPanel != null) {
            return mainPanel;
        }
        return context.panelView;
    }

    public void setHandler(Object handler) {
        callback = handler;
    }

    /** The panel's refresh (DeferredAction 1): the days of the weather's forecast, shown or not. */
    public void update() {
        if (weather != null) {
            mainPanel.setForecast(weather);
            relayout();
        }
        context.panelView.setVisible(shown);
        context.refresh();
    }
}
