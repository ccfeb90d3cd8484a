package unnamed;

import java.util.LinkedHashMap;

/** Extra parameters of an image request by name. */
public final class RequestParameters extends LinkedHashMap<String, Object> {
}
