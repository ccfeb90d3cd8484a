package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** A point in time kept as a calendar (in UTC until set otherwise). */
public final class Moment {
    public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    public Moment() {
        calendar.setTimeInMillis(0L);
    }

    /** Live: the moment is now (the clock's time); else the calendar's time. */
    public boolean live;
    /** The zone of the location the moment is shown for, in hours. */
    public float timeZone;
    /** Dispatches this moment after each change. */
    public final EventDispatcher onChange = new EventDispatcher();

    /** The moment's time (UTC ms): now while live, else the calendar's. */
    public final long getTime() {
        return live ? System.currentTimeMillis() + DebugClock.offset : calendar.getTimeInMillis();
    }

    /** The moment's time in the location's local time (ms). */
    public final long getLocalTime() {
        return getTime() + (long) (timeZone * 3600000L);
    }

    /** Fixes the moment at time (UTC ms); it is no longer live. */
    public final void setTime(long time) {
        if (!live && calendar.getTimeInMillis() == time) {
            return;
        }
        live = false;
        calendar.setTimeInMillis(time);
        onChange.dispatch(this);
    }

    /** Makes the moment follow now. */
    public final void setLive() {
        if (live) {
            return;
        }
        live = true;
        onChange.dispatch(this);
    }

    public final void setTimeZone(float timeZone) {
        if (this.timeZone == timeZone) {
            return;
        }
        this.timeZone = timeZone;
        onChange.dispatch(this);
    }

    /** Takes the other moment's live state, time and zone (one change). */
    public final void assign(Moment other) {
        if (live == other.live && timeZone == other.timeZone
                && (live || calendar.getTimeInMillis() == other.calendar.getTimeInMillis())) {
            return;
        }
        live = other.live;
        timeZone = other.timeZone;
        calendar.setTimeInMillis(other.calendar.getTimeInMillis());
        onChange.dispatch(this);
    }

    /** Local day number of a time in this moment's zone. */
    private long localDay(long time) {
        return Math.floorDiv(time + (long) (timeZone * 3600000L), 86400000L);
    }

    public final boolean isToday() {
        return localDay(getTime()) == localDay(System.currentTimeMillis() + DebugClock.offset);
    }

    public final boolean isTomorrow() {
        return localDay(getTime()) == localDay(System.currentTimeMillis() + DebugClock.offset) + 1;
    }
}
