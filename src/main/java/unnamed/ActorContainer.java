package unnamed;

import java.util.ArrayList;

/**
 * An arena actor that holds other arena actors, in order.
 */
public class ActorContainer {
    public final ArrayList<ArenaActor> children = new ArrayList<>();

    /** Adds child before the given sibling, or last when there is none. */
    public void addChild3(ArenaActor child, ArenaActor before) {
        int index = before == null ? -1 : children.indexOf(before);
        children.add(index < 0 ? children.size() : index, child);
    }
}
