package unnamed;

import java.util.ArrayList;

/**
 * The main screen's intro: the commands queued for it run one after another as it ticks, each
 * for stepTime ms; it is finished when all have run.
 */
public final class IntroSequence {
    public final ArrayList<SequenceCommand> commands = new ArrayList<>();
    /** The commands run so far, in order. */
    public final ArrayList<SequenceCommand> done = new ArrayList<>();
    public final long stepTime;
    public boolean running;
    public boolean finished;
    private long stepElapsed;

    public IntroSequence(long stepTime) {
        this.stepTime = stepTime;
    }

    public void start() {
        running = true;
        finished = false;
        stepElapsed = 0;
    }

    /** Advances by dt ms: the current command ends after stepTime and the next begins. */
    public void tick(long dt) {
        if (!running) {
            return;
        }
        stepElapsed += dt;
        while (!commands.isEmpty() && stepElapsed >= stepTime) {
            stepElapsed -= stepTime;
            done.add(commands.remove(0));
        }
        if (commands.isEmpty()) {
            running = false;
            finished = true;
        }
    }
}
