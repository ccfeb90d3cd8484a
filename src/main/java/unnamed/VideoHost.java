package unnamed;

/**
 * Holds the video of a stage owner; onStop is dispatched once a stage change has stopped it.
 */
public class VideoHost {
    public Object owner;
    public final EventDispatcher onStop = new EventDispatcher();

    public VideoHost(Object owner) {
        this.owner = owner;
    }
}
