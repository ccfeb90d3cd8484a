package unnamed;

/** Passes taps on to its dispatcher's listeners. */
public class DispatchHolder {
    public final EventDispatcher dispatcher = new EventDispatcher();
}
