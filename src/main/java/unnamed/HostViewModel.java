package unnamed;

/** A HostFragment's model; lazyActionRunner gives the help's "send" action (HelpEventHandler 6), unset until a screen gives one. */
public final class HostViewModel {
    public kotlin.Lazy<ActionRunner> lazyActionRunner;
}
