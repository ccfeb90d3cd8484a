package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ends the duck's flip when its rotation clip completes: the duck then faces the task's rotation.
 */
public final class DuckRotationListener implements Function1<Object, Object> {
    public final DuckScript duck;
    public final ActorActionTask task;
    public final int kind;

    public DuckRotationListener(DuckScript duck, ActorActionTask task, int kind) {
        this.duck = duck;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        duck.rotation = task.index;
        task.reset();
        return Unit.INSTANCE;
    }
}
