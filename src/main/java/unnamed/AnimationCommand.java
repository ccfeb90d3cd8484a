package unnamed;

/** A spine animation step with the option mask of ScriptArenaActor.queueCommand (bit 2: no priority, bit 4: no trace check). */
public class AnimationCommand extends SpineAnimationAction {
    public AnimationCommand(String animation, int mask) {
        super(animation, (mask & 2) == 0, (mask & 4) == 0);
    }
}
