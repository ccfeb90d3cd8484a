package unnamed;

/** The (out, in) clips of a scene's way out of home and back, as HandCarrierActor.goal holds them. */
public final class AnimationPair extends HomePath {
    public AnimationPair(String out, String in) {
        super(out, in);
    }
}
