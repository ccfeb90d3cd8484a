package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A node's semantics properties by key (a copy of Compose's SemanticsConfiguration). */
public final class NodeConfig {
    public final Map values = new HashMap();
}
