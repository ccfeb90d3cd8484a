package unnamed;

/** Container of the screen scene. */
public class SceneContainer extends LayoutControl {
}
