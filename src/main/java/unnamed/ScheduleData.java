package unnamed;

/** The weather data's schedule: its current entry. */
public class ScheduleData {
    public ScheduleEntry current;
}
