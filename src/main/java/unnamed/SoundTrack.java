package unnamed;

/** A scene's music (SoundStream) under the name the bench uses. */
public final class SoundTrack extends SoundStream {
    public SoundTrack(SoundPool pool, String name) {
        super(pool, name);
    }
}
