package unnamed;

/** The egg hunt's layer of a scene. */
public class HuntLayer {
    public final HuntState state = new HuntState();
}
