package unnamed;

/**
 * The chicken flock's show animation, played by name; onFinish is told when it ends or is
 * cancelled.
 */
public final class FlockAnimation {
    public String name;
    public boolean playing;
    public final BooleanSignal onFinish = new BooleanSignal(false);

    public final void play() {
        playing = true;
    }

    public final void cancel() {
        if (!playing) {
            return;
        }
        playing = false;
        onFinish.dispatch(Boolean.FALSE);
    }

    public final void finish() {
        playing = false;
        onFinish.dispatch(Boolean.TRUE);
    }
}
