package unnamed;

/**
 * A train on the tunnel track, of type "passenger" or "goods". It runs at speed (vx is its
 * current speed, units per ms) in its direction, slows to stop at stopX when that is set (NaN:
 * no stop), and tells onTrainEvent "gone" once it has left the track.
 */
public class Train extends DisposableActor {
    public final String trainType;
    public final DisplayContainer body;
    public float stopX = Float.NaN;
    public float speed;
    public float vx;
    public boolean running;
    public final Signal onTrainEvent = new Signal(false);

    public Train(String trainType, DisplayContainer body) {
        this.trainType = trainType;
        this.body = body;
    }

    public final void start() {
        running = true;
    }
}
