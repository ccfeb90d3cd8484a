/*
 * Switches the landscape between its default view and a night view according to sun elevation,
 * cross-fading through a FadeDisplay. onAttach, and context changes touching light or everything,
 * call updateNightView. That method sets fadeScale, loads the night view when the sun is below 1.5
 * and the landscape has one, and otherwise fades the night view out or shows the default view.
 * setFadeTarget swaps views at once when the stage is paused; otherwise it builds a FadeDisplay
 * and subscribes fadeCompleteListener to the stage ticker. clearFade undoes that setup, and
 * onDispose also disposes both views and cancels loading.
 */
package unnamed;

import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.core.LandscapeView;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeViewInfo;

public final class NightViewFadeController extends LandscapePart {
    public LandscapeView defaultView;
    public MpTask nightViewLoadTask;
    public LandscapeView nightView;
    /**
     * Set by updateNightView: sun elevation 1.5 to 10 is mapped onto 0.001 to 0.01, and it is 0.1
     * above 10.
     */
    public float fadeScale;
    /**
     * Attached to the night view load task's finish signal.
     */
    public final ViewListener nightLoadListener;
    public LandscapeView fadingView;
    public FadeDisplay fadeDisplay;
    /**
     * Attached to the stage ticker while a fade is active, and removed by clearFade.
     */
    public final ViewListener fadeCompleteListener;
    /**
     * Direction of the active fade (true means show the fading view). A repeated request in the
     * same direction is ignored.
     */
    public boolean targetVisible;
    public float fadeAlpha;
    public long fadeDelay;

    public NightViewFadeController() {
        super(null, 3);
        this.nightLoadListener = new ViewListener(this, 1);
        this.fadeCompleteListener = new ViewListener(this, 0);
    }

    @Override
    public final void onInitialize() {
        this.setStageView(new InitialView(getLandscape()));
    }

    @Override
    public final void onContextChange(ContextDelta delta) {
        // Nothing to do before a default view exists, or when the change touches neither light nor
        // everything.
        if (this.defaultView == null || !delta.all && !delta.light) {
            return;
        }
        this.updateNightView();
    }

    @Override
    public final void onAttach() {
        if (this.defaultView == null) {
            return;
        }
        this.updateNightView();
    }

    /**
     * Returns early when a fade in the same direction is already running. With no fade running, it
     * also returns when visibility already matches, where a night view that has a parent counts as
     * visible.
     */
    public final void setFadeTarget(LandscapeView fadingView, long fadeDelay, boolean visible) {
        LandscapeView current = this.fadingView;
        if(current != null && this.targetVisible == visible) {
            return;
        }
        if(current == null) {
            LandscapePart nightView = this.nightView;
            if(visible == ((nightView != null ? nightView.parent : null) != null)) {
                return;
            }
        }
        // An attached view with no parent is inconsistent; this is only logged here and execution
        // continues.
        if(fadingView.parent == null && fadingView.isAttached) {
            Diagnostics reporter = Diagnostics.instance;
            CrashLog.putBoolean("fadingView.isDisposed", fadingView.isDisposed);
            CrashLog.log(new IllegalStateException("setTargetVisibility(), fadingView.isAttached, while its parent is null"));
        }
        LandscapeHost landscape = this.getLandscape();
        LandscapeView defaultView = this.defaultView;
        if(defaultView == null) {
            Asserts.fail("defaultView is null");
            return;
        }
        if(defaultView == fadingView) {
            Checks.fail("Default view fade is not supported");
            return;
        }
        LandscapeStageNode root = landscape.requireStage().node;
        // A paused stage cannot animate, so the target view becomes active directly and one render
        // is requested.
        if(root.isPaused()) {
            if(visible) {
                this.setStageView(fadingView);
            } else {
                this.setStageView(defaultView);
            }
            root.surface.requestRender();
            return;
        }
        // Stored before the in-progress check, so a repeat request for the same fading view only
        // updates the delay and direction.
        this.fadeDelay = fadeDelay;
        this.targetVisible = visible;
        current = this.fadingView;
        if(current == null) {
            this.fadingView = fadingView;
            LandscapePart landscapePart = landscape.rootPart;
            // Adds the default view to the root part if it is missing. A fading view already
            // present is removed first and re-added below, so it goes in after the default view.
            if(defaultView.parent == null) {
                if(fadingView.parent != null) {
                    MpLoggerKt.p("before removing fadingView");
                    landscapePart.remove(fadingView);
                }
                landscapePart.add(defaultView);
            }
            if(fadingView.parent == null) {
                // An attached view with no parent cannot be added safely, so the fade is abandoned
                // after logging.
                if(fadingView.isAttached) {
                    Diagnostics reporter = Diagnostics.instance;
                    CrashLog.putBoolean("fadingView.isDisposed", fadingView.isDisposed);
                    CrashLog.log(new IllegalStateException("fadingView.isAttached, while its parent is null"));
                    return;
                }
                landscapePart.add(fadingView);
            }
            if(!fadingView.isAttached) {
                Diagnostics reporter = Diagnostics.instance;
                CrashLog.putBoolean("fadingView.hasParent", fadingView.parent != null);
                CrashLog.putString("fadingView.name", fadingView.name);
                CrashLog.putBoolean("fadingView.isPreloaded", fadingView.isPreloaded);
                Checks.fail("fadingView is detached");
                return;
            }
            DisplayObject displayObject = fadingView.dob;
            if(displayObject == null) {
                Checks.fail("fadingView.getDob() is null");
                return;
            }
            FadeDisplay fadeDisplay = new FadeDisplay();
            fadeDisplay.setName("fadeDisplay, fadingView.name=" + fadingView.name);
            fadeDisplay.enabled = true;
            DisplayContainer dc = landscapePart.landscapeContainer();
            dc.addChild(fadeDisplay);
            // Attachment is checked again because adding fadeDisplay to the container runs first.
            if(!fadingView.isAttached) {
                Checks.fail("fadingView is detached");
                return;
            }
            fadeDisplay.source = displayObject;
            Vector2 point = new Vector2();
            // Converts the fading object's local origin to global coordinates and lifts the
            // overlay by that Y. For example, an origin at global Y 120 puts the overlay at −120.
            displayObject.localToGlobal(point, point);
            float f = -point.values[1];
            DisplayObject overlay = fadeDisplay.overlay;
            overlay.setY(f);
            dc = landscapePart.landscapeContainer();
            dc.addChild(overlay);
            overlay.setAlpha(this.fadeAlpha);
            this.fadeDisplay = fadeDisplay;
            // The ticker listener drives the fade on each tick until clearFade removes it.
            this.getContext().stage.ticker.onTick.addListener(this.fadeCompleteListener);
            return;
        }
        // Only one fading view may be active; a request with a different view while a fade runs is
        // rejected.
        if(!current.equals(fadingView)) {
            Checks.fail("fadingView is not null");
            return;
        }
    }

    @Override
    public final void onDispose() {
        // An active fade has put the night view in the root part, so it is cleared and the night
        // view removed before disposal.
        if(this.fadingView != null) {
            LandscapeHost landscape = this.getLandscape();
            this.clearFade();
            LandscapeView view = this.nightView;
            if(view == null) {
                Asserts.fail("nightView is null");
                return;
            }
            landscape.rootPart.remove(view);
        }
        // Each resource is released only if present and nulled afterwards, so a second onDispose
        // call does nothing to them.
        LandscapePart dob = this.nightView;
        if(dob != null) {
            if(!dob.isDisposed) {
                dob.dispose();
            }
            this.nightView = null;
        }
        if(this.nightViewLoadTask != null) {
            MpTask task = this.nightViewLoadTask;
            task.cancel();
            this.nightViewLoadTask = null;
        }
        dob = this.defaultView;
        if(dob != null) {
            if(!dob.isDisposed) {
                dob.dispose();
            }
            this.defaultView = null;
        }
    }

    public final void clearFade() {
        FadeDisplay fadeDisplay = this.fadeDisplay;
        if(fadeDisplay != null) {
            DisplayContainer container = fadeDisplay.parent;
            // Disposal and removal of the display and its overlay happen only for a live display.
            // The fields and the ticker listener are cleared even when no fade exists.
            if(!fadeDisplay.isDisposed()) {
                fadeDisplay.dispose();
                if(container != null) {
                    container.removeChild(fadeDisplay);
                }
                if(container != null) {
                    container.removeChild(fadeDisplay.overlay);
                }
            }
        }
        this.fadeDisplay = null;
        this.fadingView = null;
        this.getContext().stage.ticker.onTick.removeListener(this.fadeCompleteListener);
    }

    public final void setStageView(LandscapeView fadingView) {
        this.getLandscape().setActiveView(fadingView);
    }

    public final void updateNightView() {
        // Only acts while attached and once a default view exists.
        if(!this.isAttached) {
            return;
        }
        LandscapeView defaultView = this.defaultView;
        if(defaultView == null) {
            Asserts.fail("defaultView is null");
            return;
        }
        LandscapeHost landscape = this.getLandscape();
        double d = getContext().model.daylight.getState().sun.elevation;
        this.fadeScale = MathUtils.map((float) d, 1.5F, 10.0F, 0.001F, 0.01F);
        if(d > 10.0) {
            this.fadeScale = 0.1F;
        }
        Object obj = this.getNightViewInfo();
        // Night applies only when getNightViewInfo returns the entry whose id is ID_NIGHT; the
        // view is created once and reused.
        if(obj != null && Preconditions.areEqual(((LandscapeViewInfo)obj).getId(), LandscapeViewInfo.ID_NIGHT)) {
            LandscapeView view = this.nightView;
            if(view == null) {
                view = new LandscapeView(landscape, ((LandscapeViewInfo)obj));
                view.setup();
                view.name = "view.night";
                this.nightView = view;
            }
            // The load task is created once. If a task comes back, the default view stays active
            // until the task finishes and notifies nightLoadListener. If no task is returned and
            // the view is preloaded, it fades in at once, with a 1000 ms delay when entrance mode
            // is 0 and no delay otherwise.
            if(this.nightViewLoadTask == null) {
                this.nightViewLoadTask = view.createLoadTask();
                MpLoggerKt.p("nightViewLoadTask=" + this.nightViewLoadTask);
                MpTask nightTask = this.nightViewLoadTask;
                if(nightTask != null) {
                    nightTask.onFinishSignal.add(this.nightLoadListener);
                    if(!nightTask.isStarted()) {
                        nightTask.start();
                    }
                    this.setStageView(defaultView);
                    return;
                }
                if(view.isPreloaded) {
                    long delay;
                    LandscapeView fadingView = view;
                    if(((LandscapeViewInfo)obj).getManifest().getEntranceMode() == 0) {
                        delay = 1000;
                    } else {
                        delay = 0;
                    }
                    this.setFadeTarget(fadingView, delay, true);
                    return;
                }
            }
            return;
        }
        // Not night: an existing night view fades out with no delay; otherwise the default view is
        // shown.
        LandscapeView view2 = this.nightView;
        if(view2 != null) {
            this.setFadeTarget(view2, 0, false);
            return;
        }
        this.setStageView(defaultView);
    }

    public final LandscapeViewInfo getNightViewInfo() {
        LandscapeHost landscape = this.getLandscape();
        // Written as a negated comparison, so an elevation of NaN also yields null.
        if(!(getContext().model.daylight.getState().sun.elevation < 1.5)) {
            return null;
        }
        LandscapeInfo landscapeInfo = landscape.landscapeInfo;
        if(landscapeInfo == null) {
            Checks.fail("Required value was null.");
            return null;
        }
        return landscapeInfo.findViewById(LandscapeViewInfo.ID_NIGHT);
    }
}
