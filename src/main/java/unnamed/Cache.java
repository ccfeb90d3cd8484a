package unnamed;

import java.util.HashMap;

/** Values a display node's context keeps by name. */
public class Cache {
    public final HashMap<String, Object> items = new HashMap<>();
}
