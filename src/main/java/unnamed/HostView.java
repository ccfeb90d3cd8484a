package unnamed;

/** A view part of a screen, owned by its fragment. */
public class HostView {
    public final HostFragment owner;

    public HostView(HostFragment owner) {
        this.owner = owner;
    }
}
