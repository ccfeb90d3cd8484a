package unnamed;

/** What DomainResolver knows of the network: o() whether it asks for a resolution. */
public class NetworkStateInfo {
    public boolean o() {
        return false;
    }
}
