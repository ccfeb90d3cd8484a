package unnamed;

/** The state StateChangeListener's kind 0 reads: whether it is visible or forced. */
public class StateInfo {
    public boolean visible;
    public boolean forced;
}
