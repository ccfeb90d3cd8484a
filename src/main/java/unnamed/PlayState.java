package unnamed;

/** Whether a landscape view plays (animates); onChange is dispatched when that changes. */
public final class PlayState {
    public final EventDispatcher onChange = new EventDispatcher();
    public boolean playing = true;

    public final void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        onChange.dispatch(this);
    }
}
