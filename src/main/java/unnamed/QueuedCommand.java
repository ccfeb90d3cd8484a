package unnamed;

/** A command waiting in a CommandHost's queue; run(true) when it is dropped. */
public interface QueuedCommand {
    void run(boolean cancelled);
}
