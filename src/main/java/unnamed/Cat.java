package unnamed;

/**
 * A street cat; walkSpeed and acceleration set how it walks.
 */
public final class Cat extends StreetActor {
    public float walkSpeed;
    public float acceleration;

    public Cat(LandscapeView landscapeView) {
        super(landscapeView, new CatBody());
    }
}
