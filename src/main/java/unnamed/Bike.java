package unnamed;

/**
 * The bike a person rides, drawn from the bike symbol; its wheels turn with its speed.
 */
public final class Bike {
    public final Object library;
    public final Object view;
    public final Person rider;
    public final Object symbol;
    public float speed;
    public boolean attached;

    public Bike(Object library, Object view, Person rider, Object symbol) {
        this.library = library;
        this.view = view;
        this.rider = rider;
        this.symbol = symbol;
    }

    public final void attach() {
        attached = true;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }
}
