/*
 * Copies each map entry into a new Bundle under the same key: nested Bundles as bundles,
 * everything else as Serializable.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

/** Writes a map into a Bundle. */
public final class MapBundles {
    private MapBundles() {
    }

    public static Bundle toBundle(Map<String, ?> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Bundle) {
                bundle.putBundle(entry.getKey(), (Bundle) value);
            } else {
                // A value that is not Serializable makes the cast throw ClassCastException; a null
                // value passes the cast.
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return bundle;
    }
}
