package unnamed;

import java.util.ArrayList;

/**
 * The arena's pool of birds; items are the live ones.
 */
public final class BirdPool {
    public final ArrayList items = new ArrayList();
}
