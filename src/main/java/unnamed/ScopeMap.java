package unnamed;

import java.util.HashMap;

/** Maps a value to the scope that read it, or to a ScopeSet of the scopes that did. */
public final class ScopeMap extends HashMap<Object, Object> {
}
