package unnamed;

import android.os.Handler;

/** A handler and the update it posts. */
public final class Pending {
    public final Handler handler;
    public final UpdateTask updateTask;

    public Pending(Handler handler, UpdateTask updateTask) {
        this.handler = handler;
        this.updateTask = updateTask;
    }
}
