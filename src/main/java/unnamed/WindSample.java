package unnamed;

/** One wind value (speed or gust in m/s, direction in degrees): value, and undefined when it has none (calm, variable). */
public final class WindSample {
    public float value = Float.NaN;
    public boolean undefined = true;
}
