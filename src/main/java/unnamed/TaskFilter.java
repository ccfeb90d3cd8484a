package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over the messages of an arena's Scheduler, picked by kind: 16 (waiting messages) and
 * 17 (delayed messages) both match the "rain" messages, which VillageArena drops when the rain
 * stops.
 */
public final class TaskFilter implements Function1<Object, Boolean> {
    public final int kind;

    public TaskFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        switch (this.kind) {
            case 16:
            case 17:
                return "rain".equals(((ItemConfig) item).name);
            default:
                throw new IllegalStateException("TaskFilter: no case for kind " + this.kind);
        }
    }
}
