package unnamed;

/** A step that runs its code once and is done. */
public class ActionStep extends PoseAction {
    public final Runnable body;

    public ActionStep(Runnable body) {
        this.body = body;
    }

    @Override
    public void execute() {
        body.run();
        complete();
    }
}
