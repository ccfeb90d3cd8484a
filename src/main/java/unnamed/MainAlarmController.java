package unnamed;

import rs.core.MpLoggerKt;

/**
 * The alarm clock's controller: the alarm ringing now (currentAlarm), its player and the screen
 * it keeps on. When the clock says the alarm is done (MultiActionReceiver kind 2,
 * "deskclock.ALARM_DONE") the alarm ends: its player stops and, posted to the main thread
 * (DeferredCall 2), onAlarmEnd dispatches.
 */
public final class MainAlarmController {
    /** The screen kept on while the alarm rings. */
    public static final class AlarmScreen {
        public boolean held;

        public void release() {
            held = false;
        }
    }

    public Object currentAlarm;
    public final Object host;
    public final Object alarmPlayer = new AlarmPlayer();
    public final AlarmScreen screenController = new AlarmScreen();
    public int doneCount;
    public final EventDispatcher onAlarmEnd = new EventDispatcher();

    public MainAlarmController(AlarmHost host) {
        this.host = host;
    }

    /** A log line of the controller: a format with its argument, or a tag with its message. */
    public static void log(String format, String value) {
        if (format.contains("%s")) {
            MpLoggerKt.log("MainAlarmController", String.format(format, value));
        } else {
            MpLoggerKt.log(format, value);
        }
    }

    public AlarmScreen getScreenController() {
        return screenController;
    }

    public void onAlarmDone() {
        doneCount++;
    }
}
