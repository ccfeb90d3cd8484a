package unnamed;

/** One schedule entry: the time it takes effect. */
public class ScheduleEntry {
    public long time;
}
