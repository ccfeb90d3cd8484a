package unnamed;

/** Dispatched when the network the device is on changes. */
public final class NetworkSignal extends Signal {
    public NetworkSignal() {
        super(false);
    }
}
