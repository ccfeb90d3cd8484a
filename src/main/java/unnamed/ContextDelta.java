package unnamed;

/**
 * What changed in a landscape context in one apply: all is set when everything must be read
 * again; otherwise one flag per value (time, date, day part, season, weather, wind, light, sky,
 * water, flags, attach state).
 */
public class ContextDelta {
    public boolean all;
    public boolean time;
    public boolean date;
    public boolean dayPart;
    public boolean season;
    public boolean weather;
    public boolean wind;
    public boolean light;
    public boolean sky;
    public boolean water;
    public boolean flagsChanged;
    public boolean attached;

    /** True when at least one flag is set. */
    public final boolean isEmpty() {
        return !(all || time || date || dayPart || season || weather || wind || light || sky || water
                || flagsChanged || attached);
    }

    /** Adds the flags of another delta to this one. */
    public final void merge(ContextDelta other) {
        all |= other.all;
        time |= other.time;
        date |= other.date;
        dayPart |= other.dayPart;
        season |= other.season;
        weather |= other.weather;
        wind |= other.wind;
        light |= other.light;
        sky |= other.sky;
        water |= other.water;
        flagsChanged |= other.flagsChanged;
        attached |= other.attached;
    }

    @Override
    public String toString() {
        return "ContextDelta(all=" + all + ", time=" + time + ", date=" + date + ", dayPart=" + dayPart
                + ", season=" + season + ", weather=" + weather + ", wind=" + wind + ", light=" + light
                + ", sky=" + sky + ", water=" + water + ", flagsChanged=" + flagsChanged + ", attached="
                + attached + ")";
    }
}
