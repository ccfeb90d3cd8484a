package unnamed;

/** Something refreshed from a cleared state: reset, then refresh. */
public interface Refresher extends Refreshable {
    void reset();
}
