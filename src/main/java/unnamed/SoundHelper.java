package unnamed;

/**
 * Static sound plays on a SoundPlayer, with the default mask of AudioPlayer.play.
 */
public final class SoundHelper {
    private SoundHelper() {
    }

    public static void play(SoundPlayer player, Sound sound, float volume, int mask) {
        AudioPlayer.play(player, sound.name, volume, mask);
    }

    /** Loads the sound into the pool; the name then plays it. */
    public static String createSound(SoundPool pool, String name, float volume, int mask) {
        pool.load(name);
        return name;
    }

    public static void playSound(SoundPool pool, String name, float volume, int mask) {
        pool.play(name, volume);
    }

    public static void play(SoundPlayer player, String name, float volume, int mask) {
        AudioPlayer.play(player, name, volume, mask);
    }

    public static void playByName(SoundPlayer player, String name, float volume, int mask) {
        AudioPlayer.play(player, name, volume, mask);
    }
}
