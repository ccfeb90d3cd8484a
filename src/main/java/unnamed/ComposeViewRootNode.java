/*
 * Root node attached to a ComposeOwnerView that links Compose bring-into-view, key focus and
 * layout to the Android view. Bring-into-view requests become an Android Rect handed to the owner
 * view. Key events are mapped to numbered focus directions and tried first with the Compose focus
 * owner. For the two sequential directions they are then tried with Android's FocusFinder across
 * the view hierarchy. Layout passes the child through at its own size and hands every layout call
 * the lambda A built in the constructor.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ComposeViewRootNode extends ModifierNode implements BringIntoViewNode, SemanticsModifierNode, KeyInputModifierNode, LayoutModifier, TraversableNode {
    public final ComposeOwnerView B;
    public final OwnerNodeLambda A;

    public ComposeViewRootNode(ComposeOwnerView ownerView) {
        super();
        this.B = ownerView;
        this.A = new OwnerNodeLambda(this, 2);
    }

    @Override
    public final void U(SemanticsPropertyReceiver receiver) {
        // no-op
    }

    @Override
    public final boolean V() {
        return false;
    }

    /**
     * Offsets the rect by where the node's origin lands (D0 of zero) and truncates the float edges
     * to ints. It then asks the owner view to show that rectangle, with immediate set to false. A
     * null rect skips the request; Unit is returned either way.
     */
    @Override
    public final Object K(LayoutCoordinates nodeCoord, Function0 rect, Continuation transform) {
        long zero = nodeCoord.D0(0L);
        ComposeRect localRect = (ComposeRect) rect.invoke();
        ComposeRect rectInRoot = null;
        if (localRect != null) {
            rectInRoot = localRect.e(zero);
        }
        if (rectInRoot != null) {
            Rect androidRect = new Rect(
                    (int) rectInRoot.a, (int) rectInRoot.b, (int) rectInRoot.c, (int) rectInRoot.d);
            this.B.requestRectangleOnScreen(androidRect, false);
        }
        return Unit.INSTANCE;
    }

    // --- KeyInputModifierNode (key event handler) ---

    @Override
    public final boolean m(KeyEvent event) {
        int[] arr = KeyEventWhenMappings.a;
        // Each recognized key maps to one direction value from 1 to 8, and an unrecognized key
        // returns false at once. The key matched by FocusKeys.i gives 2 with Shift held and 1
        // otherwise.
        long key = ComposeKeys.a(event.getKeyCode());
        FocusDirection direction = null;
        if (FocusKeys.a(key, FocusKeys.b)) {
            direction = new FocusDirection(2);
        } else if (FocusKeys.a(key, FocusKeys.c)) {
            direction = new FocusDirection(1);
        } else if (FocusKeys.a(key, FocusKeys.i)) {
            int dir = event.isShiftPressed() ? 2 : 1;
            direction = new FocusDirection(dir);
        } else if (FocusKeys.a(key, FocusKeys.g)) {
            direction = new FocusDirection(4);
        } else if (FocusKeys.a(key, FocusKeys.f)) {
            direction = new FocusDirection(3);
        } else if (FocusKeys.a(key, FocusKeys.d) || FocusKeys.a(key, FocusKeys.m)) {
            direction = new FocusDirection(5);
        } else if (FocusKeys.a(key, FocusKeys.e) || FocusKeys.a(key, FocusKeys.n)) {
            direction = new FocusDirection(6);
        } else if (FocusKeys.a(key, FocusKeys.h) || FocusKeys.a(key, FocusKeys.k) || FocusKeys.a(key, FocusKeys.o)) {
            direction = new FocusDirection(7);
        } else if (FocusKeys.a(key, FocusKeys.a) || FocusKeys.a(key, FocusKeys.l)) {
            direction = new FocusDirection(8);
        }

        if (direction == null) {
            return false;
        }
        int dirValue = direction.a;

        // Only events that op0.A classifies as 2 move focus; all others end in false. A null
        // answer from the focus owner counts as handled.
        if (op0.A(event) == 2) {
            ComposeRect embeddedRect = this.B.getEmbeddedViewFocusRect();
            FocusOwner focusOwner = this.B.getFocusOwner();
            OwnerNodeLambda onFocus = new OwnerNodeLambda(direction, 1);
            Boolean handled = ((FocusOwnerImpl) focusOwner).f(dirValue, embeddedRect, onFocus);
            if (handled != null ? handled.booleanValue() : true) {
                return true;
            }
            // When Compose could not move focus in direction 1 or 2, FocusFinder searches the
            // whole root view starting from this view. Direction 1 is mapped to View.FOCUS_FORWARD
            // (2) and direction 2 to View.FOCUS_BACKWARD (1).
            if (dirValue == 1 || dirValue == 2) {
                // Map the focus direction to an Android View focus direction
                Integer androidDirection = null;
                if (dirValue == 5) {
                    androidDirection = 33;
                } else if (dirValue == 6) {
                    androidDirection = 130;
                } else if (dirValue == 3) {
                    androidDirection = 17;
                } else if (dirValue == 4) {
                    androidDirection = 66;
                } else if (dirValue == 1) {
                    androidDirection = 2;
                } else if (dirValue == 2) {
                    androidDirection = 1;
                }
                int focusDirection = androidDirection != null ? androidDirection.intValue() : 2;
                FocusFinder finder = FocusFinder.getInstance();
                View rootView = this.B.getRootView();
                View next = finder.findNextFocus((ViewGroup) rootView, this.B.getView(), focusDirection);
                // If the search finds nothing or lands back on the owner view, the focus owner's i
                // decides the result. Finding any other view returns false.
                if (next == null || next.equals(this.B)) {
                    return ((FocusOwnerImpl) this.B.getFocusOwner()).i(dirValue);
                }
            }
        }
        return false;
    }

    // --- Layout ---

    @Override
    public final MeasureResult n(LayoutScope measureScope, Measurable measurable, long constraints) {
        // Measures the single child with the incoming constraints and reports exactly its width
        // and height, so this node neither grows nor shrinks it.
        LayoutItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        OriginPlacementBlock block = new OriginPlacementBlock(placeable, 0);
        return measureScope.layout(width, height, NoAlignmentLines.instance, this.A, block);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final Object e() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean q() {
        return false;
    }
}
