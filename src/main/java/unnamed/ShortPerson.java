package unnamed;

/**
 * A short street walker; walks a small dog.
 */
public final class ShortPerson extends Person {
    public ShortPerson(LandscapeView landscapeView) {
        super(landscapeView, new ActorBody());
    }


}
