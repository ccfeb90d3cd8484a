package unnamed;

/** The time bar control of the screen: the time stripe (styled "TimeBar") with its cursor. */
public class TimeBar extends TimeStripeControl {
    public TimeBar(HostDevice device, CursorActor cursor) {
        super(device, cursor);
    }
}
