package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A RunnableTask as a Function0, so a worker's queue holds one element type (TaskSwitch case 16). */
public final class RunnableLambda implements Function0 {
    public final RunnableTask task;
    public final int kind;

    public RunnableLambda(RunnableTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        task.run();
        return Unit.INSTANCE;
    }
}
