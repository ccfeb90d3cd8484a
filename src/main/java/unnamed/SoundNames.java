package unnamed;

/**
 * Names of sounds that effects pick from. The fly sounds are data the first commit lacks, so the
 * list is empty.
 */
public final class SoundNames {
    public static final String[] flySounds = new String[0];

    private SoundNames() {
    }
}
