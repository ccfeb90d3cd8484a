package unnamed;

import java.util.ArrayList;

/** Remembered values, in the order they came (Compose's list of RememberObserverHolders). */
public final class ObserverList extends ArrayList<ObserverHolder> {
}
