package unnamed;

/**
 * A track entry of the arena's board (Scheduler.start): a name kept while a scene's activity
 * runs ("fishing"), with the scene that started it; same shape as any ItemConfig message.
 */
public class ActorScriptEntry extends ItemConfig {
    public ActorScriptEntry(String name, ScriptArenaActor sender, int priority, int defaults) {
        super(name, sender, priority, defaults);
    }
}
