/*
 * Keeps preference values in memory in an insertion-ordered map, with typed getters and setters
 * over it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PreferenceBag {
    public final LinkedHashMap values = new LinkedHashMap();

    public final LinkedHashMap getMap() {
        // Returns the live map, so changes made through it show up in the bag.
        return values;
    }

    public final Object getValue(Object o, String str) {
        LinkedHashMap linkedHashMap = this.values;
        // Falls back to the default only when the key is absent; a key mapped to null returns
        // null.
        return !linkedHashMap.containsKey(str) ? o : linkedHashMap.get(str);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) getValue(defaultValue, key);
    }

    public final String getString(String key) {
        LinkedHashMap linkedHashMap = values;
        return !linkedHashMap.containsKey(key) ? null : (String) linkedHashMap.get(key);
    }

    public final void putBoolean(String key, boolean value) {
        values.put(key, Boolean.valueOf(value));
    }

    public final void putString(String key, String value) {
        values.put(key, value);
    }
}
