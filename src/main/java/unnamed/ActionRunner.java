package unnamed;

/** An action a help page runs (HostViewModel.lazyActionRunner). */
public interface ActionRunner {
    void run();
}
