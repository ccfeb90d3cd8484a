package unnamed;

/**
 * A sound to play later on a thread controller; kind 1 plays it on the player.
 */
public final class SoundTask implements Runnable {
    public final SoundPlayer player;
    public final String name;
    public final float volume;
    public final int kind;

    public SoundTask(SoundPlayer player, String name, float volume, int kind) {
        this.player = player;
        this.name = name;
        this.volume = volume;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                this.player.play(this.name, this.volume);
        }
    }
}
