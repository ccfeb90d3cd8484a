package unnamed;

import java.util.LinkedHashMap;

/** The arguments of a request to open an activity, by name. */
public final class ArgumentMap {
    public LinkedHashMap values;
}
