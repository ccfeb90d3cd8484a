package unnamed;

import java.util.Map;

/** The tags of an image request (a copy of Coil's Tags): tag by type. */
public final class TagSet {
    public final Map entries;

    public TagSet(Map entries) {
        this.entries = entries;
    }

    public boolean equals(Object other) {
        return other instanceof TagSet && ((TagSet) other).entries.equals(entries);
    }

    public int hashCode() {
        return entries.hashCode();
    }
}
