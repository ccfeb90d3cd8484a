package unnamed;

/** Grandpa comes out of the door with a gun. */
public final class GoOutWithGunScene extends BaseScene {
    public GoOutWithGunScene() {
        super("mini_scene/go_out_with_a_gun", "go_out_with_a_gun");
    }
}
