package unnamed;

import java.util.ArrayList;

/**
 * The names of a house's window sprites, in the order they were added.
 */
public final class WindowSet {
    public final ArrayList<String> names = new ArrayList<>();

    public final void add(String name) {
        names.add(name);
    }
}
