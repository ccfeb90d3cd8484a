/*
 * Base class for per-child callbacks of a CoordinatorLayout. Most hooks default to doing nothing
 * or to a neutral answer: false, zero, the insets passed in, or an empty saved state. A subclass
 * overrides only what it needs. A tag object is kept on the child's CoordinatorLayoutParams rather
 * than on the behavior, and the static accessors reach it through the view. Nested-scroll hooks
 * that take a type forward to the older overloads without it, but only for type 0. The scroll hook
 * that also takes a consumed array first adds the unconsumed distances into it and then forwards.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

public abstract class CoordinatorBehavior {
    /**
     * The view's layout params must be CoordinatorLayoutParams: any other type throws
     * ClassCastException, and null params throw NullPointerException on the field read.
     */
    public static Object getTag(View view) {
        return ((CoordinatorLayoutParams) view.getLayoutParams()).behaviorTag;
    }

    /**
     * Same precondition as getTag; the new tag replaces any earlier one on that child.
     */
    public static void setTag(View view, Object tag) {
        ((CoordinatorLayoutParams) view.getLayoutParams()).behaviorTag = tag;
    }

    /**
     * False by default, so the child declares no dependency on any view.
     */
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public int getScrimColor(CoordinatorLayout parent, View child) {
        return -16777216;
    }

    public float getScrimOpacity(CoordinatorLayout parent, View child) {
        return 0.0f;
    }

    /**
     * Derived from getScrimOpacity, so overriding the opacity alone changes this too: opacity 0.4
     * gives true, and the default 0 gives false.
     */
    public boolean blocksInteractionBelow(CoordinatorLayout parent, View child) {
        return getScrimOpacity(parent, child) > 0.0f;
    }

    /**
     * Any type other than 0 returns false without asking the 5-argument overload; type 0 returns
     * whatever that overload returns, which is false unless it is overridden.
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return type == 0 && onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        if (type == 0) {
            onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
        }
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        if (type == 0) {
            onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    /**
     * Unlike the other typed hooks, this forwards every type; the 8-argument overload applies the
     * type 0 filter. The leftover distances are added to consumed first: {2, 0} with dxUnconsumed
     * 3 and dyUnconsumed -4 becomes {5, -4}. consumed needs at least two elements, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
        onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    /**
     * Types other than 0 leave consumed untouched.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == 0) {
            onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Returns the same insets object unchanged.
     */
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, View child, WindowInsetsCompat insets) {
        return insets;
    }

    /**
     * False means no dodge rect is supplied; rect is not written.
     */
    public boolean getInsetDodgeRect(CoordinatorLayout coordinatorLayout, View child, Rect rect) {
        return false;
    }

    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
    }

    /**
     * Returns the shared EMPTY_STATE rather than null when nothing is saved.
     */
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    /**
     * The 6-argument overload calls this only for type 0.
     */
    @Deprecated
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        return false;
    }

    @Deprecated
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
    }

    @Deprecated
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
    }

    /**
     * Called from the 9-argument overload after consumed has been updated; it forwards to the
     * 7-argument form for type 0 only.
     */
    @Deprecated
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (type == 0) {
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }

    @Deprecated
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Deprecated
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
    }
}
