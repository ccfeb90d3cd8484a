package unnamed;

/**
 * A tall street walker; may walk a big dog.
 */
public final class TallPerson extends Person {
    public TallPerson(LandscapeView landscapeView) {
        super(landscapeView, new ActorBody());
    }


}
