package unnamed;

/**
 * The body of a street dog, drawn in a view ("Profile", ...).
 */
public final class DogBody extends ActorBody {
    public String view;

    public final void setView(String view) {
        this.view = view;
    }
}
