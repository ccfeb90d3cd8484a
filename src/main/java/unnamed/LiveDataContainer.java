package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Holds a database's live data while they are active (Room's InvalidationLiveDataContainer):
 * strong references, so that an observed query is not collected.
 */
public final class LiveDataContainer {
    public final Set<Object> liveDataSet = Collections.newSetFromMap(new IdentityHashMap<>());
}
