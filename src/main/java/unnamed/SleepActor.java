package unnamed;

/**
 * A script that asks a fishing character for its nap (an "interaction_request" sender).
 */
public abstract class SleepActor extends ScriptArenaActor {
    public SleepActor(String id) {
        super(id);
    }
}
