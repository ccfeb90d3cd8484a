package unnamed;

/**
 * The skater of an ice skating scene: the move it skates now, and the skates' sound (runtime,
 * made on first use).
 */
public final class SkaterHolder {
    public final IceSkatingScene scene;
    public final CallbackWrapper runtime;
    public String move;

    public SkaterHolder(IceSkatingScene scene) {
        this.scene = scene;
        this.runtime = new CallbackWrapper(new SkaterCallback(this, 0));
    }

    /** Starts a move: its animation plays and the skates sound. */
    public void play(String move) {
        this.move = move;
        ((SkaterRuntime) runtime.getValue()).start();
    }

    public void stop() {
        this.move = null;
        ((SkaterRuntime) runtime.getValue()).stop();
    }
}
