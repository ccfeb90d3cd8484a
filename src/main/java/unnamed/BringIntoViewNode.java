package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** Compose's bring-into-view responder copy: K brings a child's rectangle (the provider's Rect, ComposeRect) on screen. */
public interface BringIntoViewNode {
    Object K(LayoutCoordinates childCoordinates, Function0 rect, Continuation continuation);
}
