/*
 * Invoking this supplier asks the held task to finish and yields Kotlin's Unit instead of a
 * result.
 */
package unnamed;

import kotlin.Unit;

/** Finishes its task when invoked. */
public final class TaskFinisher implements ObjectSupplier {
    public final AlienEvent task;
    public final int kind;

    public TaskFinisher(AlienEvent task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        task.requestFinish();
        // Unit is returned because invoke must yield an object and finishing has no value to give.
        return Unit.INSTANCE;
    }
}
