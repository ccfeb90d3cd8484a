/*
 * Runs an action once, just before a view's next draw, then unregisters itself. install adds one
 * instance as both the pre-draw listener and the attach-state listener. Whichever comes first, the
 * pre-draw or a detach, removes both registrations, and only the pre-draw runs the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawOnce implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    /**
     * Refreshed on reattach, since the view can have a different ViewTreeObserver after it.
     */
    public ViewTreeObserver observer;
    public final View view;

    public PreDrawOnce(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void install(View view, Runnable runnable) {
        if (view != null) {
            PreDrawOnce grandparent = new PreDrawOnce(view, runnable);
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnPreDrawListener(grandparent);
            view.addOnAttachStateChangeListener(grandparent);
            return;
        }
        NullChecks.fail("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        // Removal goes through a live observer: the saved one while it is alive, otherwise the
        // view's current one.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets this draw proceed.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
