package unnamed;

/** A loaded sound that a scene plays and stops (CatFightScene's fight sound). */
public abstract class SoundHandle extends SoundEffect {
    public boolean playing;

    public SoundHandle(SoundPool pool, String name) {
        super(pool, name);
    }

    public abstract void play();

    /** The pool plays a sound to its end; stopping only marks it stopped. */
    public void stop() {
        playing = false;
    }
}
