package unnamed;

/** Grandpa comes out of the door and shakes his fist. */
public final class ShakeOnesFistScene extends BaseScene {
    public ShakeOnesFistScene() {
        super("mini_scene/shake_ones_fist", "shake_ones_fist");
    }
}
