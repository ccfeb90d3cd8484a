package unnamed;

/**
 * Plays named sounds through a SoundPool; with no pool it plays nothing.
 */
public class SoundPlayer {
    public final SoundPool pool;

    public SoundPlayer(SoundPool pool) {
        this.pool = pool;
    }

    public void play(String name, float volume) {
        SoundPool pool = this.pool;
        if (pool != null) {
            pool.play(name, volume);
        }
    }
}
