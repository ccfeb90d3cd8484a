package unnamed;

/** Marker of a function object (kotlin.Function's role). */
public interface FunctionMarker {
}
