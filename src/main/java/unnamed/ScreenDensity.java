package unnamed;

/** The screen density that a DistanceCalculator is given with each distance it computes. */
public interface ScreenDensity {
}
