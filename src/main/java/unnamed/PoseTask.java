package unnamed;

/**
 * The digger walks with the shovel in hand (true) or puts it down to dig (false).
 */
public class PoseTask extends PoseAction {
    public final DiggingScene scene;
    public final boolean carry;

    public PoseTask(DiggingScene scene, boolean carry) {
        this.scene = scene;
        this.carry = carry;
    }

    @Override
    public void execute() {
        scene.setShovelVisible(carry);
        complete();
    }
}
