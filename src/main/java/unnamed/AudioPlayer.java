package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * An actor's sound player. The static play takes Kotlin's default mask: bit 2 set means the
 * volume was not given (1); it plays on any SoundPlayer (the arena's SoundController too).
 * Its owner is the actor whose sounds it plays.
 */
public final class AudioPlayer extends SoundPlayer {
    public final LandscapeActor owner;

    public AudioPlayer(SoundPool pool, LandscapeActor owner) {
        super(pool);
        this.owner = owner;
    }

    public static void play(SoundPlayer player, String name, float volume, int mask) {
        if ((mask & 2) != 0) {
            volume = 1.0f;
        }
        player.play(name, volume);
    }

    /** A sound of the player's pool; the float is Kotlin's defaulted volume slot. */
    /** Plays a loaded sound on the player (the int is Kotlin's defaults mask). */
    public static void play$default(AudioPlayer player, SoundEffect sound, float volume, int mask) {
        play(player, sound, volume, mask);
    }

    public static SoundEffect createSound(SoundPlayer player, String name, float volume, int mask) {
        return new SoundEffect(player.pool, name);
    }

    public void play(SoundEffect sound, float volume) {
        play(sound.name, volume);
    }

    /** Plays name at volume (GUESS: the first argument); loop is not kept by the pool. */
    public void playSound(float volume, String name, boolean loop) {
        play(name, volume);
    }

    /** Plays a loaded sound at volume; loop is not kept by the pool. */
    public void playSound(SoundHandle sound, boolean loop, float volume) {
        play(sound, volume);
    }

    public static void playSound(SoundPlayer player, String name, float volume, int mask) {
        play(player, name, volume, mask);
    }

    public static void playEffect(SoundPlayer player, String name, float volume, int mask) {
        play(player, name, volume, mask);
    }

    public static void play(SoundPlayer player, SoundEffect sound, float volume, int mask) {
        play(player, sound.name, volume, mask);
    }
}
