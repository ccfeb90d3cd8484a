/*
 * Copies a Bundle's entries into an insertion-ordered map; a null bundle gives an empty map.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/** Reads a Bundle into a map. */
public final class BundleConverter {
    private BundleConverter() {
    }

    public static LinkedHashMap<String, Object> toMap(Bundle bundle) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // Values go in as the objects stored, unconverted.
                map.put(key, bundle.get(key));
            }
        }
        return map;
    }
}
