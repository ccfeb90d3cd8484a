package unnamed;

/**
 * Distances of the six village hills, nearest first: hill1 is DISTANCES[0], hill6 DISTANCES[5].
 * All of them lie behind the firs (800) and in front of the hill group's own distance (2000).
 */
public final class HillConfig {
    public static final float[] DISTANCES = {1000.0f, 1150.0f, 1300.0f, 1500.0f, 1700.0f, 1900.0f};

    private HillConfig() {
    }
}
