/*
 * Layout parameters for a child of a coordinating layout: gravity, anchor, keyline, inset and
 * dodge edges, a behavior object, and per-child touch and inset bookkeeping. The attribute
 * constructor reads these values from styled XML attributes. When a behavior attribute is present,
 * it parses the behavior and attaches it once every value is read. setBehavior swaps behaviors by
 * detaching the old one before attaching the new one. The other constructors take only the base
 * size and margins and start the coordinator fields from defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams
{
    /**
     * Gets onAttachedToLayoutParams when assigned and onDetachedFromLayoutParams when replaced
     * through setBehavior.
     */
    public CoordinatorBehavior behavior;
    /**
     * Becomes true once a behavior attribute is found or setBehavior runs, even if the resulting
     * behavior is null.
     */
    public boolean behaviorResolved;
    public Object behaviorTag;
    public int anchorId;
    public View anchorView;
    public int keyline;
    public int anchorGravity;
    public int gravity;
    public int dodgeInsetEdge;
    public int insetEdge;
    public View dodgeView;
    public final Rect insetRect;
    public boolean didBlockInteraction;
    public boolean interceptedTouch;
    public boolean blockedTouch;
    public boolean dodgeOnLayout;
    public int insetLeft;
    public int insetTop;
    
    public CoordinatorLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        // -1 marks no anchor gravity and no anchor id; these are the same fallbacks used below
        // when the attributes are missing.
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdge = 0;
        this.insetRect = new Rect();
        // The integer indexes read below address entries of this styleable array, so they must
        // stay in step with its definition.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableIds.coordinatorLayoutLayout);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.keyline = obtainStyledAttributes.getInteger(2, 0);
        this.anchorGravity = obtainStyledAttributes.getInteger(6, -1);
        this.dodgeInsetEdge = obtainStyledAttributes.getInt(5, 0);
        this.insetEdge = obtainStyledAttributes.getInt(4, 0);
        // The mere presence of the behavior attribute marks the behavior as resolved, before any
        // parsing.
        this.behaviorResolved = obtainStyledAttributes.hasValue(3);
        if (this.behaviorResolved) {
            this.behavior = CoordinatorBehaviors.parseBehavior(context, set, obtainStyledAttributes.getString(3));
        }
        // Recycling happens only after every value has been read from the array, and before the
        // behavior callback runs.
        obtainStyledAttributes.recycle();
        final CoordinatorBehavior behavior = this.behavior;
        if (behavior != null) {
            // Attaching comes last so the behavior sees the params fully filled in.
            behavior.onAttachedToLayoutParams(this);
        }
    }
    
    /**
     * Type 0 reports interceptedTouch and type 1 reports blockedTouch; any other value yields
     * false.
     */
    public final boolean isBlocking(final int n) {
        if (n == 0) {
            return this.interceptedTouch;
        }
        return n == 1 && this.blockedTouch;
    }
    
    public final void setBehavior(final CoordinatorBehavior behavior) {
        final CoordinatorBehavior behavior2 = this.behavior;
        // Passing the current behavior again does nothing, so it is not detached and reattached.
        if (behavior2 != behavior) {
            if (behavior2 != null) {
                behavior2.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            // The stored tag belonged to the previous behavior, so it is cleared.
            this.behaviorTag = null;
            this.behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }
    
    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        super(-2, -2);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdge = 0;
        this.insetRect = new Rect();
    }
    
    public CoordinatorLayoutParams(final CoordinatorLayoutParams coordinatorLayoutParams) {
        // Only the base size and margins come from the source; its behavior, anchor, gravity and
        // inset fields are not copied.
        super(coordinatorLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdge = 0;
        this.insetRect = new Rect();
    }
    
    public CoordinatorLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdge = 0;
        this.insetRect = new Rect();
    }
    
    public CoordinatorLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdge = 0;
        this.insetRect = new Rect();
    }
}
