package unnamed;

import java.util.ArrayList;

/** Runs its queued commands one per tick of its timer, oldest first. */
public class CommandHost {
    public final ArrayList<Object> commands = new ArrayList<>();
    public final RsTimer timer = new RsTimer(16L, 1);

    public final void scheduleNext() {
        if (commands.isEmpty()) {
            timer.stop();
        } else {
            timer.restart();
        }
    }
}
