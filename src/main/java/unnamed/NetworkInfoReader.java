package unnamed;

/** The network info of a network state (DomainResolver). */
public final class NetworkInfoReader {
    public static NetworkStateInfo c(Object state) {
        return new NetworkStateInfo();
    }
}
