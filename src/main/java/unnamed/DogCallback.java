package unnamed;

/**
 * The life script of the village dog, by kind (its starting activity). It runs
 * until it is cancelled.
 */
public final class DogCallback extends Script {
    public final DogPet actor;
    public final int kind;

    public DogCallback(DogPet actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }
}
