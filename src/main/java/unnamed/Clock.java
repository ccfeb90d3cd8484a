package unnamed;

/**
 * Wall-clock helper. Callers read its int fields only to touch the class before they read
 * System.currentTimeMillis() or a thread controller; the fields hold no time and are all 0.
 */
public final class Clock {
    public static int mode;
    public static int ticks;
    public static int state;
    public static int counter;
    public static int now;
    public static int flag;
    public static int ORIGIN;
    public static int value;
    public static int offset;
    public static int frame;
    public static int clockMode;
    public static long time;

    private Clock() {
    }

    /** A calendar at the current moment in the default time zone. */
    public static CalendarHelper newCalendar() {
        return new CalendarHelper();
    }
}
