package unnamed;

/** Plays the alarm's sound; stop() ends it. */
public final class AlarmPlayer {
    public boolean playing;

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }
}
