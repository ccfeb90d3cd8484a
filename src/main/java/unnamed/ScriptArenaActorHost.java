package unnamed;

/**
 * Arena actor that hosts actor scripts; built with a kind number and whether it starts hidden.
 */
public class ScriptArenaActorHost extends ArenaActor {
    public final int kind;
    public final boolean hidden;

    public ScriptArenaActorHost(int kind, boolean hidden) {
        super();
        this.kind = kind;
        this.hidden = hidden;
    }
}
