package unnamed;

/**
 * One pass of the winter fisher's nap (clip name GUESSED).
 */
public class FishingSleepAction extends SpineAnimationAction {
    public final FishingWinterScene scene;

    public FishingSleepAction(FishingWinterScene scene) {
        super("fishing/winter/sleep/idle");
        this.scene = scene;
    }
}
