package unnamed;

/**
 * A spine animation step with the option mask of ScriptArenaActor.queueCommand (bit 2: no priority,
 * bit 4: no trace check); it plays once (a loop is set on the command, as IdleCommand's).
 */
public class AnimationCommand extends SpineAnimationAction {
    public AnimationCommand(String animation, int mask) {
        super(animation, (mask & 2) == 0, false);
    }
}
