package unnamed;

import java.util.LinkedHashMap;

/** Tags of an image request by type. */
public final class TagMap extends LinkedHashMap<Class<?>, Object> {
}
