/*
 * Maps a long value plus density to a float distance.
 */
package unnamed;

public interface DistanceCalculator {
    float computeDistance(long value, ScreenDensity density);
}
