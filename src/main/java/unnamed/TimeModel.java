package unnamed;

/**
 * Time of the landscape context. time is the shown moment in ms (UTC); -1 means "now", read from
 * the debug-aware clock. date, when not -1, fixes the day while the time of day runs. timeZone is
 * the location's offset in hours. Each change marks the context (time, day part, light, sky), and
 * so does each new minute of the clock while the time is now. The day model follows the shown day.
 */
public final class TimeModel {
    public static final long NOW = -1L;
    public final LandscapeContext context;
    public long time = NOW;
    public long date = NOW;
    public float timeZone;
    /** Dispatches this model after each change of the shown moment (time, date, zone, not a new minute of now). */
    public final EventDispatcher onChange = new EventDispatcher();
    /** The same dispatcher as onChange. */
    public final EventDispatcher momentChange = onChange;

    public TimeModel(LandscapeContext context) {
        this.context = context;
    }

    public final void setTime(long time) {
        if (this.time == time) {
            return;
        }
        this.time = time;
        markTimeChanged();
        onChange.dispatch(this);
    }

    public final void resetTime() {
        setTime(NOW);
    }

    public final void setDate(long date) {
        if (this.date == date) {
            return;
        }
        this.date = date;
        ContextDelta delta = context.requestDelta();
        delta.date = true;
        markTimeChanged();
        onChange.dispatch(this);
    }

    public final void resetDate() {
        setDate(NOW);
    }

    public final void setTimeZone(float timeZone) {
        if (this.timeZone == timeZone) {
            return;
        }
        this.timeZone = timeZone;
        markTimeChanged();
        onChange.dispatch(this);
    }

    /** The shown moment: the fixed time, or the clock's now (at that time of day on the fixed date, if one is set). */
    public final long getTime() {
        if (time != NOW) {
            return time;
        }
        long now = System.currentTimeMillis() + DebugClock.offset;
        if (date == NOW) {
            return now;
        }
        long offset = (long) (timeZone * 3600000L);
        long day = date + offset;
        return day - Math.floorMod(day, 86400000L) + Math.floorMod(now + offset, 86400000L) - offset;
    }

    /** The shown moment in the location's local time (ms). */
    public final long getLocalTime() {
        return getTime() + (long) (timeZone * 3600000L);
    }

    public final long now() {
        return getTime();
    }

    /** Local hour of the day, 0 to 24, at the shown moment. */
    public final float getHours() {
        return getLocalHour();
    }

    public final float getLocalHour() {
        double hours = getTime() / 3600000.0 + timeZone;
        double hour = hours % 24.0;
        return (float) (hour < 0 ? hour + 24.0 : hour);
    }

    /** While the time is now, marks it changed each time the clock enters another minute (a frame calls this). */
    public final void tick() {
        if (time == NOW && getTime() / 60000L != shownMinute) {
            markTimeChanged();
        }
    }

    private long shownMinute;

    /** Tells the context's day model the start of the shown local day (UTC ms). */
    public final void updateDay() {
        shownMinute = getTime() / 60000L;
        long offset = (long) (timeZone * 3600000L);
        long local = getTime() + offset;
        context.model.day.setDayStart(local - Math.floorMod(local, 86400000L) - offset);
        context.halloween.setValue(isHalloween(local));
    }

    /** Whether a local time (ms) falls on October 25 to November 1, the days around Halloween. */
    public static boolean isHalloween(long localTime) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(localTime);
        int month = calendar.get(java.util.Calendar.MONTH);
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        return month == java.util.Calendar.OCTOBER && day >= 25 || month == java.util.Calendar.NOVEMBER && day == 1;
    }

    private void markTimeChanged() {
        updateDay();
        ContextDelta delta = context.requestDelta();
        delta.time = true;
        delta.dayPart = true;
        delta.light = true;
        delta.sky = true;
        context.apply();
    }
}
