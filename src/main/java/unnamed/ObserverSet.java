package unnamed;

import java.util.LinkedHashSet;

/** Abandoned values, in the order they came (Compose's set of abandoned RememberObservers). */
public final class ObserverSet extends LinkedHashSet<ObserverHolder> {
}
