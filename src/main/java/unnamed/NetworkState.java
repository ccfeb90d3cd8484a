package unnamed;

/** The network state DomainResolver checks: a its route, e its source (q()), k() whether resolution is off for it. */
public final class NetworkState {
    public static NetworkRoute a;
    public static final NetworkState e = new NetworkState();

    public Object q() {
        return a;
    }

    public static boolean k() {
        return false;
    }
}
