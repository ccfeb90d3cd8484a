package unnamed;

/** SoundFactory over the landscape's sound pool (Kotlin default-args form: mask). */
public final class SoundPoolFactory extends SoundFactory {
    public SoundPoolFactory(SoundManager manager, int mask) {
        super(manager);
    }
}
