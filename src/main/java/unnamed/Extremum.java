/*
 * Pairs a float value with the long time it was seen; both fields stay mutable, and toString
 * prints them.
 */
package unnamed;

/** A value seen and when. */
public final class Extremum {
    public long time;
    public float value;

    public Extremum(long time, float value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public String toString() {
        return "time=" + time + ", value=" + value;
    }
}
