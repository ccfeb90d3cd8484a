package unnamed;

/** The stage's camera: a value that takes effect on apply() (TaskSwitch case 19). */
public final class SceneCamera {
    public Object value;
    public Object applied;

    public void apply() {
        applied = value;
    }
}
