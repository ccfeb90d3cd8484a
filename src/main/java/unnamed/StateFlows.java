package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;

/** Flows of snapshot state. */
public final class StateFlows {
    private StateFlows() {
    }

    /** Collects each change of what reader reads, suspending the caller meanwhile. */
    public static Object collect(Function0 reader, Continuation continuation) {
        return FlowKt.collect(SnapshotStateKt.snapshotFlow(reader), continuation);
    }
}
