package yo.lib.mp.model.moment;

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
    }

    /** The app's moment follows now again. */
    public void setLive() {
        model.moment.setLive();
    }
}
