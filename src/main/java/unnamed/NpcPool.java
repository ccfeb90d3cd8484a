package unnamed;

import java.util.ArrayList;

/**
 * The arena's pool of passing villagers; items are the live ones.
 */
public final class NpcPool {
    public final ArrayList items = new ArrayList();
}
