package unnamed;

/** The body of an actor: the look its skins give it and the sound sets it plays from. */
public class ActorBody {
    public String[] primarySounds;
    public String[] secondarySounds;
    /** What the body's sounds play on. */
    public SoundPlayer player;
}
