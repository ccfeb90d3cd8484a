package unnamed;

/** Listeners of a control's taps. */
public class ListenerList extends EventDispatcher {
    public ListenerList() {
        super(false);
    }
}
