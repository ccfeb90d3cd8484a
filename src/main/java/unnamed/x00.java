package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** (x00) Compose's bring-into-view responder copy: K brings a child's rectangle (the provider's Rect, ComposeRect) on screen. */
public interface x00 {
    Object K(jg3 childCoordinates, Function0 rect, Continuation continuation);
}
