package unnamed;

/** A scene the grandpa plays out (0: the snowman, 2: turns on the spot). */
public final class AlienScript extends ScriptArenaActor {
    public final int variant;

    public AlienScript(int variant) {
        super("alien");
        this.variant = variant;
    }
}
