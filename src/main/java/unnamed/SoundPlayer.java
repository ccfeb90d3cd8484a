package unnamed;

/**
 * Plays named sounds through a SoundPool; with no pool it plays nothing.
 */
public class SoundPlayer {
    public final SoundPool pool;

    public SoundPlayer(SoundPool pool) {
        this.pool = pool;
    }

    /** Keeps a playing stream at the volume (called each frame while it plays). */
    public void updateSound(SoundStream sound, float volume) {
        sound.setVolume(Math.min(volume, 1.0f));
    }

    public void updateTrack(SoundStream sound, float volume) {
        updateSound(sound, volume);
    }

    public void play(String name) {
        play(name, 1.0f);
    }

    public void play(String name, float volume) {
        SoundPool pool = this.pool;
        if (pool != null) {
            pool.play(name, volume);
        }
    }
}
