package unnamed;

/** A status view that updates its content and then its layout, on a change or a timer tick. */
public interface StatusController {
    void update();

    void updateLayout();
}
