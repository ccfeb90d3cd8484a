/*
 * Keeps the values restored from an earlier save and the value providers registered under string
 * keys, and merges both into one map to save again. d hands out a key's restored values one at a
 * time, in list order. a adds a provider and returns an entry whose a() removes it again. c builds
 * the save map from the restored values still left, replacing each registered key's list with its
 * providers' current values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose runtime-saveable's SaveableStateRegistry: the restored values by key, consumed
 * once (d); the providers registered by key (a), whose values c() saves with what is left.
 */
public final class SaveableStateRegistryImpl implements SaveableStateRegistry {
    public final Map<String, List<Object>> restored = new HashMap<>();
    public final Map<String, List<Function0>> providers = new HashMap<>();
    public final Function1 canBeSaved;

    public SaveableStateRegistryImpl(Map restored, Function1 canBeSaved) {
        if (restored != null) {
            this.restored.putAll(restored);
        }
        this.canBeSaved = canBeSaved;
    }

    @Override
    public SaveableStateRegistryEntry a(String key, Function0 provider) {
        // A key that is blank after trimming, such as "  ", is rejected before anything is stored.
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        // Once a key's last provider goes, the key is dropped, so c() then writes that key's
        // leftover restored list, if any, rather than an empty list.
        return () -> {
            List<Function0> list = providers.get(key);
            if (list != null) {
                list.remove(provider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }

    @Override
    public boolean b(Object value) {
        return (Boolean) canBeSaved.invoke(value);
    }

    @Override
    public Map c() {
        // Providers win over restored values under the same key: restored {"k": [1]} and one
        // provider for "k" returning 5 give {"k": [5]}.
        Map<String, List<Object>> saved = new HashMap<>(restored);
        for (Map.Entry<String, List<Function0>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Function0 provider : entry.getValue()) {
                values.add(provider.invoke());
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }

    @Override
    public Object d(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Restored [a, b, c] under "k" returns a and leaves [b, c]; a one-value list leaves
        // nothing under the key.
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }
}
