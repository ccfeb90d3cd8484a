package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An actor script's queue of movement commands, run one after another: the head command starts
 * when the previous one finishes.
 */
public final class CommandQueue {
    public final ScriptArenaActor actor;
    public final ArrayList<ControllerBase> commands = new ArrayList<>();
    public ControllerBase current;

    public CommandQueue(ScriptArenaActor actor) {
        this.actor = actor;
    }

    /** Replaces the queued commands (the running one is cancelled) and starts the first. */
    public void setCommands(List commands) {
        ControllerBase running = current;
        current = null;
        if (running != null && !running.isFinished) {
            running.cancel();
        }
        this.commands.clear();
        for (Object command : commands) {
            ((ControllerBase) command).actor = actor;
            this.commands.add((ControllerBase) command);
        }
        process(true);
    }

    public void play(List commands) {
        setCommands(commands);
    }

    /** Drops finished commands from the head of the queue. */
    public void compact() {
        while (!commands.isEmpty() && commands.get(0).isFinished) {
            commands.remove(0);
        }
    }

    /**
     * Starts the head command when nothing runs; with force the current one is not awaited.
     */
    public void process(boolean force) {
        if (current != null && !current.isFinished && !force) {
            return;
        }
        while (true) {
            compact();
            if (commands.isEmpty()) {
                current = null;
                return;
            }
            current = commands.remove(0);
            if (current.script == null) {
                current.script = actor;
            }
            current.start();
            if (!current.isFinished) {
                return;
            }
        }
    }

    /**
     * Ticks the running command with the milliseconds passed; once it is done the next one starts.
     */
    public void tick(float ms) {
        if (current instanceof PoseAction) {
            ((PoseAction) current).tick(ms);
        }
        if (current != null && current.isFinished) {
            process(false);
        }
    }
}
