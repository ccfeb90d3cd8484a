package unnamed;

/** Handles the events of a timeline on the main thread. */
public abstract class TimelineController {
    public abstract void onEvent(EventInfo event);
}
