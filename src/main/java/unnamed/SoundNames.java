package unnamed;

/**
 * Names of sounds that effects pick from. The fly sounds' list is empty: no fly sound ships with
 * the app.
 */
public final class SoundNames {
    public static final String[] flySounds = new String[0];

    private SoundNames() {
    }
}
