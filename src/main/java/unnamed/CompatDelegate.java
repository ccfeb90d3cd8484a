package unnamed;

/** An activity's AppCompat delegate: set up first, then created. */
public interface CompatDelegate {
    void init();

    void create();
}
