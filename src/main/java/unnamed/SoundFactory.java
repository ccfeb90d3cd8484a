package unnamed;

/** Makes the scenes' sound streams from a SoundManager; spatial: the volume follows the actor's place. */
public class SoundFactory {
    public final SoundManager manager;
    public boolean spatial = true;

    public SoundFactory(SoundManager manager) {
        this.manager = manager;
    }

    public SoundStream createSound(String name) {
        return manager.createSound(name);
    }
}
