package unnamed;

/** Grandpa's ski walk set-up (ContextualTaskRunner kind 5): the task owner of the walk's variant, and where the walk ends. */
public final class SkiSetup extends TaskOwner {
    public float endValue;
}
