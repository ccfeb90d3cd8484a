package unnamed;

import kotlin.coroutines.Continuation;

/** A modifier element that suspends until its state changes. */
public interface SuspendingElement {
    Object awaitChanges(Continuation continuation);
}
