package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a class that Kotlin maps to a (mutable) iterator type. */
public interface IteratorMarker extends KMappedMarker {
}
