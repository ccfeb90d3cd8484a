package unnamed;

/**
 * An arena message as GrandpaFishing reads it: type is the message name, target the sending script.
 */
public class ScriptEvent extends ItemConfig {
    public final String type;
    public final ScriptArenaActor target;

    public ScriptEvent(String name, ScriptArenaActor sender, int priority, int defaults) {
        super(name, sender, priority, defaults);
        this.type = name;
        this.target = sender;
    }

    public ScriptEvent(ItemConfig message) {
        this(message.name, message.type, message.priority, message.enabled ? 0 : 8);
    }
}
