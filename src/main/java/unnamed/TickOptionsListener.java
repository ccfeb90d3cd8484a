/*
 * Event listener for a weather load state with one role for each kind. Kind 0 logs each tick and
 * warns about gaps, and any other kind logs and then reloads.
 */
package unnamed;

public final class TickOptionsListener implements EventListener {
    public final int kind;
    public final WeatherLoadState owner;

    public TickOptionsListener(WeatherLoadState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object event) {
        int kind = this.kind;
        WeatherLoadState owner = this.owner;
        switch (kind) {
            case 0: {
                long now = TimeUtils.nowMillis();
                long lastTick = owner.lastTick;
                // More than two minutes since the previous tick
                if (lastTick != 0L && now > lastTick + 120000L) {
                    // A lastTick of 0 means there was no earlier tick. Example: lastTick 1,000,000
                    // and now 1,200,000 are 200,000 ms apart, which is above 120,000, so the
                    // warning reports 3 min by integer division.
                    Trace2.warn("tick missed, delay " + (now - owner.lastTick) / 60000L + " min");
                }
                owner.lastTick = now;
                Trace2.debug(TimeUtils.formatTime(now).concat(", notification.testTick()"));
                return;
            }
            default: {
                Trace2.info(WeatherLoadState.TAG, "onOptionsChange()");
                owner.reload();
                return;
            }
        }
    }
}
