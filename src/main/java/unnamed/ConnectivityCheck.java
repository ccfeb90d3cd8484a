package unnamed;

/** Whether the device is online (DomainResolver moves to the next domain only then). */
public final class ConnectivityCheck {
    public static boolean a() {
        return Connectivity.isConnected();
    }
}
