package unnamed;

/** The sun of the shown day of a location: getDay() gives sunrise (start) and sunset (end), UTC ms, 0 for none. */
public final class DayInfo {
    /** One day: start is the sunrise, end the sunset. */
    public static final class Day {
        public long startTime;
        public long endTime;

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }

    public final Day day = new Day();

    public Day getDay() {
        return day;
    }

    /** Sets the day of the moment (in the location's zone) from the weather's local sun times. */
    public final void update(CurrentWeather weather, long time, float timeZone) {
        long offset = (long) (timeZone * 3600000L);
        long dayStart = Math.floorDiv(time + offset, 86400000L) * 86400000L - offset;
        int rise = CurrentWeather.minutesOf(weather.sunrise);
        int set = CurrentWeather.minutesOf(weather.sunset);
        day.startTime = rise < 0 ? 0L : dayStart + rise * 60000L;
        day.endTime = set < 0 ? 0L : dayStart + set * 60000L;
    }
}
