package unnamed;

import java.util.ArrayDeque;

/** The entries of TrackingTracer's log buffer, oldest first. */
public final class EntryQueue extends ArrayDeque<Object> {
}
