package unnamed;

/**
 * A street dog, walked by a passer-by; prepare readies it before it is placed.
 */
public class Dog extends StreetActor {
    public boolean prepared;

    public Dog(LandscapeView landscapeView) {
        super(landscapeView, new DogBody());
    }

    public final void prepare() {
        prepared = true;
    }
}
