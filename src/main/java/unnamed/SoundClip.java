package unnamed;

/** A scene's sound (SoundStream) under the name the shaman uses. */
public final class SoundClip extends SoundStream {
    public SoundClip(SoundPool pool, String name) {
        super(pool, name);
    }
}
