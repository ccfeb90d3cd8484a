package unnamed;

/**
 * The time a view shows, chosen in steps and applied by commit(): live (now), a day (mode "day",
 * the day's start) or a time (mode "time"). Dates and times are UTC millis.
 */
public final class TimeSelection {
    public String mode = "live";
    public boolean isLive = true;
    public long date;
    public long time;
    public final EventDispatcher onCommit = new EventDispatcher();

    public long getDate() {
        return date;
    }

    public long getTime() {
        return time;
    }

    public void selectDate(long date) {
        this.date = date;
        this.time = date;
        mode = "day";
        isLive = false;
    }

    public void selectTime(long time) {
        this.time = time;
        this.date = time - Math.floorMod(time, 86400000L);
        mode = "time";
        isLive = false;
    }

    public void resetToLive() {
        mode = "live";
        isLive = true;
        date = 0L;
        time = 0L;
    }

    public void commit() {
        onCommit.dispatch(this);
    }
}
