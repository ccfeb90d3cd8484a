package unnamed;

// The UFO's scene script in a cat's abduction (UfoAbductionActor.attachScene queues its clips on it).
public abstract class UfoScript extends ScriptArenaActor {
    protected UfoScript(String id) {
        super(id);
    }
}
