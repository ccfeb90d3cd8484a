package unnamed;

/**
 * A boy of the street, riding a bike; age (years) sets his size.
 */
public final class Boy extends Person {
    public Boy(LandscapeView landscapeView) {
        super(landscapeView, new ActorBody());
    }

    public float age;
}
