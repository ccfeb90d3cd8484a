package unnamed;

/** The landscape's sounds as the scenes make them: streams of the arena's sound pool. */
public final class SoundManager implements SoundLoader {
    public SoundPool pool;

    @Override
    public SoundClip load(String name) {
        return new SoundClip(pool, name);
    }

    public Sound loadSound(String name) {
        Sound sound = new Sound(name);
        sound.pool = pool;
        return sound;
    }

    public SoundStream createSound(String name) {
        return new SoundStream(pool, name);
    }

    public int play(String name, float volume, float pan, int loop) {
        return pool == null ? 0 : pool.play(name, volume);
    }
}
