package unnamed;

import android.view.MotionEvent;

import kotlin.collections.ArrayDeque;

/**
 * The view that owns a tree of layout nodes (a copy of Compose's AndroidComposeView): tasks queued
 * to run outside a frame, and the hover exit it holds back until the next event shows whether the
 * pointer really left.
 */
public abstract class AndroidOwner {
    /** Function0 tasks; AndroidOwnerTask 0 runs them, the newest first. */
    public final ArrayDeque<Object> outOfFrameTasks = new ArrayDeque<>();
    public boolean hoverPending;
    public MotionEvent lastHoverEvent;

    public abstract OwnerNode getRoot();

    /** Sends a held-back ACTION_HOVER_EXIT to the pointer input of the tree. */
    public abstract void dispatchHoverExit(MotionEvent event);

    /** Invalidates the layer of node and of every node below it. */
    public static void invalidateDescendants(OwnerNode node) {
        node.invalidateLayer();
        for (OwnerNode child : node.getChildren()) {
            invalidateDescendants(child);
        }
    }
}
