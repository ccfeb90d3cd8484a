package unnamed;

/**
 * The extra at the end of a DogStickPlayScript's last round: both sides meet, then the dog and
 * the grandpa each play their animation.
 */
public class ExtraAction {
    public final String dogAnimation;
    public final String grandpaAnimation;

    public ExtraAction(String dogAnimation, String grandpaAnimation) {
        this.dogAnimation = dogAnimation;
        this.grandpaAnimation = grandpaAnimation;
    }

    public void append(ScriptArenaActor side, boolean dog) {
        Script.enqueueScript(side, new SyncStep());
        ScriptArenaActor.queueCommand(side, dog ? dogAnimation : grandpaAnimation, 6);
    }
}
