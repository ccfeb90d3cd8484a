package yo.lib.mp.model.moment;

import rs.core.MpLoggerKt;
import unnamed.Moment;
import unnamed.MomentModel;

/** Changes the app's moment (the MomentModel): to an instant the time bar picks, or back to now. */
public final class MomentController {
    public final MomentModel model;

    public MomentController(MomentModel model) {
        this.model = model;
    }

    /** The app's moment becomes the given one (its time, or live when it is live). */
    public void setInstantMoment(Moment moment) {
        model.moment.assign(moment);
        log();
    }

    /** The app's moment follows now again. */
    public void setLive() {
        model.moment.setLive();
        log();
    }

    /** Logs the app's moment: live, or its local time. */
    private void log() {
        Moment moment = model.moment;
        long minutes = Math.floorMod(moment.getLocalTime() / 60000L, 1440L);
        MpLoggerKt.log("moment: " + (moment.live ? "live" : String.format(java.util.Locale.US, "%02d:%02d", minutes / 60, minutes % 60)));
    }
}
