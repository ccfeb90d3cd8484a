package unnamed;

/**
 * A street dog, walked by a passer-by; prepare readies it before it is placed.
 */
public class Dog extends ActorBase {
    public boolean prepared;

    public final void prepare() {
        prepared = true;
    }
}
