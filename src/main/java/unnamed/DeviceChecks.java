package unnamed;

/** The device checks of DomainResolver: l() always resolve, g() resolve when the hint is on (RootDomains.n). */
public final class DeviceChecks {
    public static boolean l() {
        return false;
    }

    public static boolean g() {
        return false;
    }
}
