package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a class that Kotlin maps to a read-only collection type (LineIterator). */
public interface ng2 extends KMappedMarker {
}
