package unnamed;

/** Plays an actor's sounds from the landscape's pool. */
public final class GaitSounds {
    private GaitSounds() {
    }

    public static void playSound(SoundPool pool, String sound, float volume, int mask) {
        pool.play(sound, volume);
    }

    public static void playNamedSound(SoundPool pool, String name, float volume, int mask) {
        pool.play(name, volume);
    }
}
