package unnamed;

/** The skates' sounds (ArenaAction kind 1): the long, turn and clap sounds, the short ones by name, and which short one played last. */
public class SkateSounds {
    /** The short skate sounds' names (the sound files are missing art: none is known). */
    public static final String[] SHORT_NAMES = new String[0];

    public SoundHandle longSound;
    public SoundHandle turnSound;
    public SoundHandle clapSound;
    public int lastIndex = -1;
    /** Gives the sound loader (a SoundLoader) when first asked. */
    public CallbackWrapper soundFactory;
}
