package unnamed;

/** The app's moment: now (live) or the time the time bar picks; moment.onChange tells each change. */
public final class MomentModel {
    public final Moment moment = new Moment();

    public MomentModel() {
        moment.live = true;
    }
}
