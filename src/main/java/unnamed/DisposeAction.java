/*
 * Supplies one deferred callback per kind for a forecast panel controller or an image cache,
 * returning UnitValue.VALUE when it completes. Kind 0 disposes the controller's animation,
 * detaches the panel view and redraws. Kind 1 finishes a running animation unless the thread
 * controller is paused. Kind 2 marks the panel hidden, and kind 3 or any other unlisted kind marks
 * it shown, each dispatching onChange. Kind 4 evicts the listed urls from Picasso.
 */
package unnamed;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class DisposeAction implements ObjectSupplier {
    public final int kind;
    public final ForecastPanelController controller;

    public DisposeAction(ForecastPanelController forecastPanelController, int i) {
        this.kind = i;
        this.controller = forecastPanelController;
    }

    /** Kind 4: drops the thumbnails of urls from the shared Picasso cache, once the dispose timer ends. */
    public Picasso sharedCache;
    public ArrayList urls;

    /**
     * Always kind 4 with no controller, so only the cache branch may run for instances built here.
     */
    public DisposeAction(Picasso sharedCache, ArrayList urls) {
        this(null, 4);
        this.sharedCache = sharedCache;
        this.urls = urls;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both the animation and the panel view must be non-null; either missing goes to
                // Errors.fail.
                DisplayObject animation = (AnimatedGroup) this.controller.animation;
                if (animation != null) {
                    // Keep animations are not disposed, but the controller still forgets them and
                    // the panel is still detached.
                    if (!(animation instanceof Keep)) {
                        animation.dispose();
                    }
                    this.controller.animation = null;
                    LandscapeScreenContext appContext2 = (LandscapeScreenContext) this.controller.context;
                    DisplayObject displayObject = appContext2.panelView;
                    if (displayObject != null) {
                        displayObject.removeFromParent();
                        // The view is invalidated before a render is requested, so the next frame
                        // no longer shows the detached panel.
                        appContext2.getRenderer().invalidate();
                        appContext2.getRenderer().requestRender();
                        appContext2.refresh();
                        return UnitValue.VALUE;
                    }
                    Errors.fail("Required value was null.");
                    return null;
                }
                Errors.fail("Required value was null.");
                return null;
            case 1:
                if (!((ThreadControllerImpl) ((LandscapeScreenContext) this.controller.context).getThreadController()).isPaused()) {
                    AnimatedGroup d = (AnimatedGroup) this.controller.animation;
                    // finish is called only on an animation that is running and not yet finished,
                    // so it never runs twice on the same one.
                    if (d != null && d.running && !d.finished) {
                        d.finish();
                    }
                }
                return UnitValue.VALUE;
            case 2:
                this.controller.shown = false;
                ((BooleanSignal) this.controller.onChange).dispatch(null);
                return UnitValue.VALUE;
            case 4:
                for (Object url : this.urls) {
                    this.sharedCache.invalidate((String) url);
                }
                // The list is emptied so that a later invoke does not evict the same urls again.
                this.urls.clear();
                return UnitValue.VALUE;
            default:
                this.controller.shown = true;
                ((BooleanSignal) this.controller.onChange).dispatch(null);
                return UnitValue.VALUE;
        }
    }
}
