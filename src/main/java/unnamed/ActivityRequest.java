package unnamed;

/**
 * An actor's request that the dog join its activity; script is the dog's script that takes it.
 * As a screen's request to open an activity (ListenerDispatcher): its request code and arguments.
 */
public final class ActivityRequest {
    public final GaitActor actor;
    public final String activity;
    public Script script;
    public int requestCode;
    public ArgumentMap arguments;

    public ActivityRequest(GaitActor actor, String activity) {
        this.actor = actor;
        this.activity = activity;
    }
}
