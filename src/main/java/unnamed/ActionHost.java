package unnamed;

/** Holds an action to run, and runs its first, second or other action (ActionInvoker). */
public abstract class ActionHost {
    public Runnable action;

    public abstract void runFirstAction();

    public abstract void runSecondAction();

    public abstract void runOtherAction();
}
