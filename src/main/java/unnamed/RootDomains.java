package unnamed;

/** The YoServer's root domains for DomainResolver: the ids (ServerConfig's domain keys), the id to try next (i), and two switches. */
public final class RootDomains {
    public static final String[] h = ServerConfig.domainTypes;
    /** The domain id to try instead of the chosen one; null: none. */
    public static String i;
    /** Whether the root domain is resolved at all. */
    public static boolean m;
    /** Whether the domain hint counts (with DeviceChecks.g()). */
    public static boolean n;

    /** The chosen domain id (ServerConfig.findUserDomain). */
    public static String f() {
        return ServerConfig.findUserDomain();
    }

    /** The host of a domain id (ServerConfig.resolveDomain). */
    public static String d(String domainId) {
        return ServerConfig.resolveDomain(domainId);
    }
}
