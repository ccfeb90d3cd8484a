/*
 * Shows Restore view and Save buttons in a Container that slides in while the user has panned or
 * zoomed the landscape and slides out otherwise. The constructor builds both buttons and
 * subscribes to locale and pan events; update recomputes visibility and, on each change, adds or
 * drops the landscape-switch and transform listeners and moves the container through moveTo's
 * tween. restoreView animates the model back to a target transform, onSaveAction stores the
 * current one per orientation, and dispose removes the subscriptions.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeTransform;

public final class LandscapeActionPanel {
    public final BaseLandscapeScreen host;

    public final Container container;
    public final RoundButton saveButton;
    public final RoundButton restoreButton;
    public final PanListener panListener;
    /**
     * Last visibility computed by update; update acts only when a new value differs from it.
     */
    public boolean landscapeActive;
    /**
     * x that update slides the container to when it becomes visible; hiddenX below is the target
     * when it hides.
     */
    public int shownX;
    public int hiddenX;
    /**
     * Created by the first moveTo and disposed in dispose.
     */
    public Tween positionTween;
    /**
     * Last x passed to moveTo; starts as NaN so the first call never matches and always goes
     * through.
     */
    public float currentX;
    /**
     * When true, the next visibility change shows or hides the container at once without sliding,
     * then the flag clears.
     */
    public boolean skipNextAnimation;
    public final TweenListener tweenListener;

    public LandscapeActionPanel(BaseLandscapeScreen baseLandscapeScreen) {
        this.host = baseLandscapeScreen;
        this.currentX = Float.NaN;
        StageMetrics metrics = ((ScreenHost) baseLandscapeScreen.screenHost).requireStage().getMetrics();
        ThemeRegistry theme = metrics.getTheme();
        float scale = metrics.getScale();
        EventDispatcher eventDispatcher = Strings.localeChanged;
        eventDispatcher.add(new ReflectiveVoidCallback(0, this, LandscapeActionPanel.class, "onLocaleChange", "onLocaleChange()V", 0, 21));
        getInputController().panStateChanged.add(new MethodRef(1, this, LandscapeActionPanel.class, "onPanStateChange", "onPanStateChange(Ljava/lang/Object;)V", 0, 9));
        Layout layout = new Layout();
        // The gap of 4 here and the icon gaps of 2 below are multiplied by the stage scale, e.g. 8
        // and 4 at scale 2.
        layout.setGap(scale * 4.0f);
        this.container = new Container(layout);
        // Restore is built and added before save, so it comes first in the container's layout.
        RoundButton restore = new RoundButton();
        restore.autoSize = true;
        restore.init();
        restore.getLabel().setFont(theme.getFont());
        restore.setSkin(baseLandscapeScreen.getButtonSkin());
        int iconStyle = UiConstants.iconStyle;
        Icon undoIcon = AppContext.getInstance().getIcons().get("undo");
        restore.setIconAlign(0);
        restore.setIconGap(scale * 2.0f);
        restore.setIcon(undoIcon);
        restore.clicked.add(new MethodRef(1, this, LandscapeActionPanel.class, "onRestoreAction", "onRestoreAction(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 10));
        restore.stateChanged.add(new MethodRef(1, this, LandscapeActionPanel.class, "onButtonStateChange", "onButtonStateChange(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 11));
        restore.getLabel().setText(Strings.translate("Restore view"));
        this.restoreButton = restore;
        this.container.addChild(this.restoreButton);
        RoundButton save = new RoundButton();
        save.autoSize = true;
        save.setName("action-button");
        save.init();
        save.getLabel().setFont(theme.getFont());
        save.setSkin(baseLandscapeScreen.getButtonSkin());
        save.setIconAlign(0);
        save.setIconGap(scale * 2.0f);
        save.clicked.add(new MethodRef(1, this, LandscapeActionPanel.class, "onSaveAction", "onSaveAction(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 12));
        save.stateChanged.add(new MethodRef(1, this, LandscapeActionPanel.class, "onButtonStateChange", "onButtonStateChange(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 13));
        save.getLabel().setText(Strings.translate("Save"));
        this.saveButton = save;
        this.container.addChild(this.saveButton);
        // Subscribed to transformChanged by update, and only while the panel is visible.
        this.panListener = new PanListener(this, 1);
        this.tweenListener = new TweenListener(this, 0);
        // Sets the initial landscapeActive from the current pan, zoom and button states; a view
        // already moved subscribes panListener at once.
        update();
    }

    /**
     * Needed when the panel goes away, since the constructor and update leave subscriptions on
     * shared dispatchers.
     */
    public final void dispose() {
        this.restoreButton.clicked.remove(new MethodRef(1, this, LandscapeActionPanel.class, "onRestoreAction", "onRestoreAction(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 14));
        this.restoreButton.stateChanged.remove(new MethodRef(1, this, LandscapeActionPanel.class, "onButtonStateChange", "onButtonStateChange(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 15));
        this.saveButton.clicked.remove(new MethodRef(1, this, LandscapeActionPanel.class, "onSaveAction", "onSaveAction(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 16));
        this.saveButton.stateChanged.remove(new MethodRef(1, this, LandscapeActionPanel.class, "onButtonStateChange", "onButtonStateChange(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 17));
        EventDispatcher eventDispatcher = Strings.localeChanged;
        ReflectiveVoidCallback localeCallback = new ReflectiveVoidCallback(0, this, LandscapeActionPanel.class, "onLocaleChange", "onLocaleChange()V", 0, 22);
        eventDispatcher.getClass();
        eventDispatcher.remove(localeCallback);
        getInputController().panStateChanged.remove(new MethodRef(1, this, LandscapeActionPanel.class, "onPanStateChange", "onPanStateChange(Ljava/lang/Object;)V", 0, 18));
        ScreenHost screenHost = (ScreenHost) this.host.screenHost;
        // Landscape-switch and transform listeners exist only while the panel is visible, so each
        // is checked before removal.
        if (screenHost.landscapeSwitched.has(new MethodRef(1, this, LandscapeActionPanel.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 19))) {
            screenHost.landscapeSwitched.remove(new MethodRef(1, this, LandscapeActionPanel.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 20));
        }
        if (screenHost.transformChanged.contains(this.panListener)) {
            screenHost.transformChanged.remove(this.panListener);
        }
        Tween tween = this.positionTween;
        if (tween != null) {
            tween.dispose();
        }
    }

    public final InputController getInputController() {
        return ((ScreenHost) this.host.screenHost).inputController;
    }

    /**
     * Only state 1 triggers a recomputation; update itself treats state 2 as a reason to stay
     * visible.
     */
    public final void onButtonStateChange(RoundButton button) {
        if (button.getState() == 1) {
            update();
        }
    }

    /**
     * Chooses a target transform for the current orientation (1 in portrait, 2 otherwise),
     * animates the model to it when one exists, and resets the input controller in every case.
     */
    public final void restoreView() {
        LandscapeModel model = ((ScreenHost) this.host.screenHost).landscapeView.getModel();
        boolean portrait = ((ScreenHost) this.host.screenHost).landscapeView.requireStage().portrait;
        int orientation = portrait ? 1 : 2;
        TransformRef ref = new TransformRef();
        ref.value = model.defaultTransform;
        ScreenHost screenHost = (ScreenHost) this.host.screenHost;
        // "manifest" mode fits the whole model with zero pan: a 1000x500 view and a 2000x2000
        // model give scale min(0.5, 0.25) = 0.25.
        if (ErrorReporter.areEqual(screenHost.transformMode, "manifest")) {
            ref.value = new LandscapeTransform();
            ((LandscapeTransform) ref.value).scale = Math.min(screenHost.viewWidth / ((ScreenHost) this.host.screenHost).landscapeView.getModel().width, screenHost.viewHeight / ((ScreenHost) this.host.screenHost).landscapeView.getModel().height);
            ((LandscapeTransform) ref.value).getPan().values[0] = 0.0f;
            ((LandscapeTransform) ref.value).getPan().values[1] = 0.0f;
        } else if (ErrorReporter.areEqual(screenHost.transformMode, "none")) {
            // "none" mode prefers the transform saved by onSaveAction for this orientation and
            // falls back to the model default; other modes keep the default set above.
            LandscapeTransform landscapeTransform = ((ScreenHost) this.host.screenHost).landscapeView.getInfo().getOrientationInfo(orientation).transform;
            if (landscapeTransform == null) {
                landscapeTransform = model.defaultTransform;
            }
            ref.value = landscapeTransform;
        }
        Object value = ref.value;
        // A null target skips the animation, but input is still reset below.
        if (value != null) {
            LandscapeModel.animateTransform(model, (LandscapeTransform) value, new ApplyCallback(this, orientation, ref, 8), 2);
        }
        getInputController().reset();
    }

    /**
     * A repeat of the current target is ignored. The first call only places the container at x and
     * creates a tween of duration 500 with tweenListener attached, so the first position is never
     * animated; later calls retarget the tween, stopping it if it is running, and start it again.
     */
    public final void moveTo(float x) {
        if (this.currentX == x) {
            return;
        }
        this.currentX = x;
        Container target = this.container;
        Tween tween = this.positionTween;
        if (tween == null) {
            Tween newTween = TweenFactory.create(target);
            newTween.setDuration(500L);
            this.positionTween = newTween;
            target.setX(x);
            newTween.addListener(this.tweenListener);
            return;
        }
        tween.setTarget(x);
        if (tween.isRunning()) {
            tween.stop();
        }
        tween.start();
    }

    public final void update() {
        RoundButton save = this.saveButton;
        BaseLandscapeScreen screen = this.host;
        // Visible while panned or zoomed or while either button is in state 2, but never while the
        // current navigator screen is an OverlayScreen or any modal is open.
        boolean visible = (getInputController().panned || getInputController().zoomed || this.restoreButton.getState() == 2 || save.getState() == 2) && !(screen.app.navigator.getCurrentEntry().screen instanceof OverlayScreen) && screen.modalCount == 0;
        if (this.landscapeActive != visible) {
            this.landscapeActive = visible;
            screen.invalidate();
            ScreenHost screenHost = (ScreenHost) screen.screenHost;
            PanListener callback = this.panListener;
            if (visible) {
                // Landscape switches and transform changes are handled only while the panel is
                // visible, so their listeners are added on show and dropped on hide.
                screenHost.landscapeSwitched.add(new MethodRef(1, this, LandscapeActionPanel.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 21));
                screenHost.transformChanged.subscribe(callback);
            } else {
                screenHost.landscapeSwitched.remove(new MethodRef(1, this, LandscapeActionPanel.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 22));
                screenHost.transformChanged.unsubscribe(callback);
            }
            // The save button is hidden in "manifest" mode, where restoreView computes its target
            // instead of reading a saved one.
            save.setVisible(!ErrorReporter.areEqual(screenHost.transformMode, "manifest"));
            Container target = this.container;
            if (this.skipNextAnimation) {
                this.skipNextAnimation = false;
                target.setVisible(visible);
            } else if (!visible) {
                moveTo(this.hiddenX);
            } else if (target.parent != null) {
                moveTo(this.shownX);
            }
        }
    }

    public final void onLocaleChange() {
        this.restoreButton.getLabel().setText(Strings.translate("Restore view"));
        this.saveButton.getLabel().setText(Strings.translate("Save"));
    }

    public final void onPanStateChange(Object event) {
        update();
    }

    /**
     * Cancels the input controller when the landscape switches while the panel is shown.
     */
    public final void onLandscapeSwitch(Object event) {
        getInputController().cancel();
    }

    public final void onRestoreAction(RoundButton button) {
        restoreView();
    }

    /**
     * Stores the model's current transform as the saved one for the current orientation, which
     * restoreView reads back in "none" mode, then resets the input controller.
     */
    public final void onSaveAction(RoundButton button) {
        LandscapeView view = ((ScreenHost) this.host.screenHost).landscapeView;
        view.getInfo().getOrientationInfo(view.requireStage().portrait ? 1 : 2).transform = view.getModel().transform;
        getInputController().reset();
    }
}
