package unnamed;

/** Holds an action to run. */
public class ActionHost {
    public Runnable action;
}
