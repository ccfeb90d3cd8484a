package unnamed;

/** The network info of a network state (DomainResolver). */
public final class aw2 {
    public static yv2 c(Object state) {
        return new yv2();
    }
}
