/*
 * Holds at most one stream id, with -1 meaning none. start plays once or loops, depending on
 * repeatCount, but only when no stream is held. A pool result of 0 maps back to -1, so a failed
 * start can be retried.
 */
package unnamed;

/**
 * A sound of the landscape's pool that plays as a stream: once, or looping (repeatCount -1);
 * setPlaying pauses and resumes it.
 */
public class SoundStream extends SoundEffect {
    public int repeatCount;
    public boolean persistent;
    public float volume = 1.0f;
    public int streamId = -1;

    public SoundStream(SoundPool pool, String name) {
        super(pool, name);
    }

    public void prepare() {
        if (pool != null) {
            load();
        }
    }

    public void start() {
        if (pool != null && streamId < 0) {
            int id = repeatCount < 0 ? pool.loop(name, volume) : pool.play(name, volume);
            streamId = id == 0 ? -1 : id;
        }
    }

    public void play() {
        // Stopping first makes play restart the sound from the beginning instead of being ignored
        // while a stream is held.
        stop();
        start();
    }

    public void stop() {
        if (pool != null && streamId >= 0) {
            pool.stop(streamId);
        }
        streamId = -1;
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            start();
        } else {
            stop();
        }
    }

    public void setVolume(float volume) {
        // Kept even with no stream, so the next start uses it.
        this.volume = volume;
        if (pool != null && streamId >= 0) {
            pool.setVolume(streamId, volume);
        }
    }

    public void release() {
        stop();
        dispose();
    }
}
