package unnamed;

/** Plays the cuckoo chime on tap. */
public class ChimePlayer {
    public SoundPlayer soundPlayer;
}
