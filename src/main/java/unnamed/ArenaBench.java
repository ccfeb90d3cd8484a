package unnamed;

/**
 * The arena's sound bench: one-shot village sounds (doors, cat fights) played through the
 * landscape's sound pool while the bench is enabled.
 */
public final class ArenaBench {
    /** A sound loaded by name, played on demand. */
    public static final class BenchSound extends SoundHandle {
        public final ArenaBench bench;

        public BenchSound(ArenaBench bench, String name) {
            super(bench.arena.getLandscape().getSoundPool(), name);
            this.bench = bench;
        }

        @Override
        public final void play() {
            playing = true;
            bench.playSound(name, 1.0f, 0.0f, 0);
        }
    }

    public final LandscapePart arena;
    public boolean enabled = true;
    public boolean disposed;

    public ArenaBench(LandscapePart arena) {
        this.arena = arena;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final BenchSound load(String name) {
        return new BenchSound(this, name);
    }

    /** Plays name once at volume (the pool takes no pan or loop count). */
    public final void playSound(String name, float volume, float pan, int loops) {
        SoundPool pool = arena.getLandscape().getSoundPool();
        if (!enabled || disposed || pool == null) {
            return;
        }
        pool.play(name, volume);
    }

    public final void dispose() {
        enabled = false;
        disposed = true;
    }
}
