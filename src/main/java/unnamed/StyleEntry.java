package unnamed;

import java.util.HashMap;

/** The style appliers registered under one style key: a default one and per-name ones. */
public final class StyleEntry {
    public StyleApplier defaultApplier;
    public HashMap byName;
}
