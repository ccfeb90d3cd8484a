package unnamed;

/** One sound of an actor, loaded into the landscape's sound pool. */
public class SoundEffect {
    public final SoundPool pool;
    public final String name;
    public boolean disposed;

    public SoundEffect(SoundPool pool, String name) {
        this.pool = pool;
        this.name = name;
    }

    public void load() {
        pool.load(name);
    }

    public void dispose() {
        disposed = true;
    }
}
