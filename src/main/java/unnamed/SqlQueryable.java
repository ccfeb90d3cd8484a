/*
 * Marker interface that combines FunctionMarker and Callback2 and declares nothing of its own.
 */
package unnamed;

public interface SqlQueryable extends FunctionMarker, Callback2 {
}
