package unnamed;

/**
 * An actor's sound player. The static play takes Kotlin's default mask: bit 2 set means the
 * volume was not given (1); it plays on any SoundPlayer (the arena's SoundController too).
 */
public final class AudioPlayer extends SoundPlayer {
    public AudioPlayer(SoundPool pool) {
        super(pool);
    }

    public static void play(SoundPlayer player, String name, float volume, int mask) {
        if ((mask & 2) != 0) {
            volume = 1.0f;
        }
        player.play(name, volume);
    }
}
