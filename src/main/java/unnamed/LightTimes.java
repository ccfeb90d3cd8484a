package unnamed;

import kotlin.ranges.IntRange;

/** Hours the house lights go on and off; an off hour past 23 is taken mod 24 (after midnight). */
public final class LightTimes {
    public static final IntRange ON_HOURS = new IntRange(17, 20);
    public static final IntRange OFF_HOURS = new IntRange(22, 25);
}
