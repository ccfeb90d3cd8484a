package unnamed;

import java.util.TimeZone;

/** The app's game component: its event stream and clock. */
public class GameComponent {
    public final EventDispatcher events = new EventDispatcher();
    public final Clock clock = new Clock();

    /** The game clock in its time zone. */
    public static class Clock {
        public TimeZone zone = TimeZone.getDefault();

        public long now() {
            return TimeUtils.alignTime(TimeUtils.now(), zone);
        }

        /** Between 6:00 and 18:00 local time. */
        public boolean isDaytime() {
            long hour = now() / 3600000L % 24L;
            return hour >= 6L && hour < 18L;
        }
    }
}
