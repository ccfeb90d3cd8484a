package unnamed;

import java.util.HashMap;

/** The registries of a SaveableStateHolder (SaveableStateHolderImpl.b) by key: j removes a key's and returns it. */
public final class StateRegistries {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public Object j(Object key) {
        return entries.remove(key);
    }
}
