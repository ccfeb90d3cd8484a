package unnamed;

/**
 * Event of a view signal; view is the view that sent it.
 */
public class ViewEvent {
    public final Object view;

    public ViewEvent(Object view) {
        this.view = view;
    }
}
