package unnamed;

/** What the water layer shows: nothing chosen yet, liquid water or ice. */
public enum WaterType {
    UNKNOWN, LIQUID, ICE
}
