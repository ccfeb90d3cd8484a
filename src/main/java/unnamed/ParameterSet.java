package unnamed;

import java.util.Map;

/** The extra parameters of an image request (a copy of Coil's Parameters): entry by key. */
public final class ParameterSet {
    public final Map entries;

    public ParameterSet(Map entries) {
        this.entries = entries;
    }

    public boolean equals(Object other) {
        return other instanceof ParameterSet && ((ParameterSet) other).entries.equals(entries);
    }

    public int hashCode() {
        return entries.hashCode();
    }
}
