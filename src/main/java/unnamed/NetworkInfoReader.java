package unnamed;

/** The network info of a network state (DomainResolver). */
public final class NetworkInfoReader {
    public static yv2 c(Object state) {
        return new yv2();
    }
}
