package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * What a landscape card's cover listens to: onChange (the landscape's info changed), onUpdate (the
 * card's landscape replaced), the task that checks whether the landscape can be got, and the scope
 * of the cover's coroutines; the cover releases them all when it goes.
 */
public final class CoverSignalBus {
    public final EventDispatcher onChange = new EventDispatcher(false);
    public final EventDispatcher onUpdate = new EventDispatcher(false);
    public ImageLoadTask gettabilityTask;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
    /** Whether the cover's download runs, the download task, and the signal of its failure (DispatchLambda 22). */
    public final ObservableValue<Boolean> loadingState = new ObservableValue<>(false);
    public Object currentTask;
    public final Signal failureSignal = new Signal(false);
}
