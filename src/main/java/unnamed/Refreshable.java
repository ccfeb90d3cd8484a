package unnamed;

/** Something that can refresh what it shows. */
public interface Refreshable {
    void refresh();
}
