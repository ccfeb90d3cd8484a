/*
 * Tracks the views of one span in a StaggeredGridLayoutManager and caches the start and end
 * offsets along the primary axis on demand. Offsets are read through an OrientationHelper built
 * from the manager's current orientation. They stay cached until clear() resets them to
 * Integer.MIN_VALUE, which marks a value as not yet computed. The visibility searches walk the
 * view list in a direction chosen by reverseLayout and test each view's decorated bounds against
 * the padded area.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

/// <Summary>
/// Basically, a single span keeps track of *all* the views in its span.
/// </Summary>
public final class StaggeredSpan {
    public final int index;
    public final StaggeredGridLayoutManager layoutManager;
    /**
     * getStartOffset measures index 0 and cacheEndView measures the last element, so the list
     * order decides which views give the span's edges.
     */
    public final ArrayList views;
    public int cachedStart;
    public int cachedEnd;
    public int pendingCount;

    public StaggeredSpan(StaggeredGridLayoutManager layoutManager, int index) {
        this.layoutManager = layoutManager;
        this.views = new ArrayList();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.pendingCount = 0;
        this.index = index;
    }

    /** The layout manager's primary orientation helper (its own field is package-private). */
    private OrientationHelper primaryOrientation() {
        // A new helper is built on each call, so offsets follow the manager's current orientation.
        return OrientationHelper.createOrientationHelper(layoutManager, layoutManager.getOrientation());
    }

    public final void cacheEndView() {
        // Requires a non-empty list; getEndOffset checks the size before calling.
        View endView = (View) CollectionUtils.getFromEnd(1, this.views);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) endView.getLayoutParams();
        this.cachedEnd = primaryOrientation().getDecoratedEnd(endView);
        // fails on a view without layout params
        layoutParams.getClass();
    }

    public final void clear() {
        ((ArrayList) this.views).clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.pendingCount = 0;
    }

    public final int findLastVisibleItemPosition() {
        // With reverseLayout the scan starts at the first stored view and goes forward, otherwise
        // it starts at the last and goes backward; the first visible view found wins.
        return this.layoutManager.getReverseLayout() ? this.findVisibleItemPosition(0, this.views.size()) : this.findVisibleItemPosition(this.views.size() - 1, -1);
    }

    public final int findFirstVisibleItemPosition() {
        return this.layoutManager.getReverseLayout() ? this.findVisibleItemPosition(this.views.size() - 1, -1) : this.findVisibleItemPosition(0, this.views.size());
    }

    public final int findVisibleItemPosition(int fromIndex, int toIndex) {
        StaggeredGridLayoutManager lm = layoutManager;
        int next = fromIndex;
        int start = primaryOrientation().getStartAfterPadding();
        int end = primaryOrientation().getEndAfterPadding();
        byte inc = 1;
        // toIndex is exclusive: (0, size) scans forward and (size-1, -1) scans backward, with the
        // step taken from their order; equal arguments run no iterations and return -1.
        if (toIndex <= next) {
            inc = -1;
        }

        for (; next != toIndex; next += inc) {
            View potentialVisibleView = (View) this.views.get(next);
            int position = primaryOrientation().getDecoratedStart(potentialVisibleView);
            int childEnd = primaryOrientation().getDecoratedEnd(potentialVisibleView);
            // Both edges are inclusive: with start 0 and end 100, a view spanning -20..0 or
            // 100..150 still counts as visible.
            boolean startsBeforeEnd = position <= end;
            boolean endsAfterStart = childEnd >= start;
            // position is the start of potentialVisibleView, childEnd its end; a view wholly or
            // partly inside the padded area is visible
            if (startsBeforeEnd && endsAfterStart) {
                return lm.getPosition(potentialVisibleView);
            }
        }

        // -1 means no view overlaps the padded area, which includes an empty list.
        return -1;
    }

    public final int getEndOffset(int defaultValue) {
        // A cached value wins; otherwise the last view is measured and cached, and with no views
        // and no cache defaultValue comes back unchanged and nothing is cached.
        if (this.cachedEnd != Integer.MIN_VALUE) {
            defaultValue = this.cachedEnd;
        } else if (this.views.size() != 0) {
            this.cacheEndView();
            defaultValue = this.cachedEnd;
        }

        return defaultValue;
    }

    public final View findVisibleView(int fromIndex, int direction) {
        StaggeredGridLayoutManager lm = this.layoutManager;

        View referenceChild = null;
        View candidate;
        ArrayList views = this.views;
        // A direction of -1 scans from the first view, and any other value scans from the last.
        if (direction == -1) {
            int size = views.size();
            int next = 0;
            while (next < size) {
                candidate = (View) views.get(next);
                // Stops at the first view at or past fromIndex in layout order, or at one that
                // cannot take focus; the result is the last view passed before that, or null if
                // the very first check stops the scan.
                if (lm.getReverseLayout() && lm.getPosition(candidate) <= fromIndex
                        || !lm.getReverseLayout() && lm.getPosition(candidate) >= fromIndex
                        || !candidate.hasFocusable()) {
                    break;
                }
                ++next;
                referenceChild = candidate;
            }
            return referenceChild;
        }

        int next = views.size() - 1;
        while (next >= 0) {
            candidate = (View) views.get(next);
            if (lm.getReverseLayout() && lm.getPosition(candidate) >= fromIndex
                    || !lm.getReverseLayout() && lm.getPosition(candidate) <= fromIndex
                    || !candidate.hasFocusable()) {
                break;
            }
            --next;
            referenceChild = candidate;
        }
        return referenceChild;
    }


    public final int getStartOffset(int defaultValue) {
        // Mirrors getEndOffset for the first view; because Integer.MIN_VALUE means not cached, a
        // real offset equal to it would be recomputed on every call.
        if (this.cachedStart != Integer.MIN_VALUE) {
            defaultValue = this.cachedStart;
        } else {
            ArrayList views = this.views;
            if (views.size() == 0) {
                return defaultValue;
            }

            View startView = (View) views.get(0);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) startView.getLayoutParams();
            this.cachedStart = primaryOrientation().getDecoratedStart(startView);
            // fails on a view without layout params
            layoutParams.getClass();
            defaultValue = this.cachedStart;
        }

        return defaultValue;
    }
}
