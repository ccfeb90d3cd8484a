package unnamed;

/** Makes the sound effects of an arena actor from its landscape host. */
public class SoundEffectPool {
    public final LandscapeHost host;

    public SoundEffectPool(LandscapeHost host) {
        this.host = host;
    }

    public SoundEffectPool soundPool() {
        return this;
    }

    public SoundEffect create(String name) {
        return new SoundEffect(host.getSoundPool(), name);
    }
}
