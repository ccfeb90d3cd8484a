package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

/** A request waiting to complete. */
public class RequestState {
    public CompletableDeferred<Unit> completer;
}
