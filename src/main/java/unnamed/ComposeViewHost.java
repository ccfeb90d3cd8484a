/*
 * Creates and owns an OverlayView for a landscape screen on first use, wiring a tap binding and
 * three listeners to the app component's events, the view's positions and the HUD state changes.
 * ensureView builds and wires the view once. requireView returns the view, or throws if it was
 * never built. detach unwires the listeners and the binding, and dispose detaches and then
 * disposes the view. applyState recomputes the layout's hidden and selected flags from the season
 * index, the clock, the HUD status and the weather schedule.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeViewHost {
    public final TapAction renderer;
    public final BaseLandscapeScreen host;

    public OverlayView view;
    public TapListenerHolder bindings;

    public final ComposeListener bufferListener;
    public final ComposeListener durationListener;
    public final ComposeListener positionListener;

    public ComposeViewHost(BaseLandscapeScreen screen) {
        this.host = screen;
        this.bufferListener = new ComposeListener(this, 1);
        this.durationListener = new ComposeListener(this, 0);
        this.positionListener = new ComposeListener(this, 2);
        this.renderer = new TapAction(this, 11);
    }

    public final void detach() {
        // Nothing has been wired while the view is null. The view itself is kept, so a later
        // ensureView returns it without registering the listeners again.
        if (this.view == null) {
            return;
        }

        TapListenerHolder bindings = this.bindings;
        if (bindings != null) {
            bindings.detach();
        }
        this.bindings = null;

        BaseLandscapeScreen screen = this.host;

        // Each listener is removed from the same dispatcher it was added to in ensureView.
        EventDispatcher bufferSource = ((GameComponent) screen.sceneContext.appContext.component).events;
        bufferSource.getClass();
        bufferSource.removeListener(this.bufferListener);

        EventDispatcher positionSource = this.requireView().positions;
        positionSource.getClass();
        positionSource.removeListener(this.positionListener);

        EventDispatcher stateSource = screen.getHud().getState().changes;
        stateSource.getClass();
        stateSource.removeListener(this.durationListener);
    }

    /** The time indicator on the screen, built on first use. */
    public final TimeIndicator getView() {
        return ensureView();
    }

    public final void dispose() {
        detach();
        if (this.view != null) {
            this.view.dispose();
        }
    }

    public final OverlayView requireView() {
        OverlayView view = this.view;
        if (view == null) {
            // Throws Kotlin's UninitializedPropertyAccessException, so the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }

        return view;
    }

    public final OverlayView ensureView() {
        if (this.view == null) {
            BaseLandscapeScreen screen = this.host;
            Screen screenContext = screen.sceneContext;
            AppContext appContext = screenContext.appContext;
            // The view is assigned before anything else, so the requireView calls below succeed.
            this.view = new OverlayView(screenContext, ((GameComponent) appContext.component).clock);

            this.requireView().setScheme(screen.getScheme());
            this.requireView().setInteractive(true);

            TapListenerHolder bindings = new TapListenerHolder();
            bindings.attach(this.requireView(), this.renderer);
            this.bindings = bindings;

            EventDispatcher bufferSource = ((GameComponent) screenContext.appContext.component).events;
            bufferSource.addListener(this.bufferListener);

            EventDispatcher positionSource = this.requireView().positions;
            positionSource.addListener(this.positionListener);

            EventDispatcher stateSource = screen.getHud().getState().changes;
            stateSource.addListener(this.durationListener);
        }

        return this.requireView();
    }

    public final void applyState() {
        boolean nightMode;
        BaseLandscapeScreen screen = this.host;
        AppContext appContext = screen.sceneContext.appContext;
        GameComponent component = (GameComponent) appContext.component;
        HudState hudState = screen.getHud().getState();
        WeatherInfo weatherInfo = (WeatherInfo) appContext.weather;
        ScheduleData previousCycle = weatherInfo.data.schedule;
        ScheduleEntry scheduleEntry = previousCycle.current;

        // Set once the clock has reached the schedule entry's time in the clock's zone
        if (scheduleEntry != null) {
            // nightMode becomes true once the clock's current time is at or past the schedule
            // entry's time aligned to the clock's zone. With no current entry it stays false.
            long alignedTime = TimeUtils.alignTime(scheduleEntry.time, component.clock.zone);
            long now = component.clock.now();
            if (TimeUtils.compare(now, alignedTime, true) >= 0) {
                nightMode = true;
            } else {
                nightMode = false;
            }
        } else {
            nightMode = false;
        }

        LayoutControl layoutControl = this.requireView().layout;
        layoutControl.getClass();
        LandscapeLayout landscapeLayout = (LandscapeLayout) layoutControl;

        boolean shouldHide;
        // The layout is hidden when seasonIndex is 2, when the clock is not in daytime and the HUD
        // status is 1, or when nightMode is set. For example, seasonIndex 1, not daytime, status 1
        // and nightMode false make the inner condition false, so the layout is hidden.
        if (screen.seasonIndex != 2 && (component.clock.isDaytime() || hudState.getStatus() != 1) && !nightMode) {
            shouldHide = false;
        } else {
            shouldHide = true;
        }

        if (landscapeLayout.hidden != shouldHide) {
            landscapeLayout.hidden = shouldHide;
            Stage stage = landscapeLayout.getStage();

            // The layout is invalidated and refreshed only while it is on a stage. The new flag is
            // kept either way.
            if (stage != null) {
                landscapeLayout.invalidateLayout();
                landscapeLayout.refresh();
            }
        }

        boolean description;
        if (screen.seasonIndex == 0) {
            description = true;
        } else {
            description = false;
        }

        // selected is true only for seasonIndex 0, and onStateChanged fires only when that flag
        // actually changes.
        if (landscapeLayout.selected == description) {
            return;
        }

        landscapeLayout.selected = description;
        landscapeLayout.onStateChanged();
    }
}
