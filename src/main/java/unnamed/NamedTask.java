package unnamed;

/**
 * A message sent to an arena's actors after a delay (Scheduler.add), such as "rain" when it starts
 * raining. While it waits it can be cancelled; a cancelled message is not delivered.
 */
public class NamedTask extends ItemConfig {
    public boolean cancelled;

    public NamedTask(String name, ScriptArenaActor sender, int priority, int defaults) {
        super(name, sender, priority, defaults);
    }
}
