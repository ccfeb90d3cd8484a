package unnamed;

/**
 * A sound of the landscape's sound pool, by its asset name.
 */
public final class Sound {
    public final String name;
    public SoundPool pool;

    public Sound(String name) {
        this.name = name;
    }

    /** Loads the sound into its pool so that it plays without delay. */
    public void prepare() {
        pool.load(name);
    }

    public void release() {
        pool = null;
    }
}
