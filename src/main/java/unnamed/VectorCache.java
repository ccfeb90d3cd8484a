package unnamed;

import java.util.HashMap;

/** The loaded vectors by key (Compose's ImageVectorCache), dropped on memory pressure. */
public final class VectorCache {
    public final HashMap entries = new HashMap();
}
