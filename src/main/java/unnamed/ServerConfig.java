/*
 * Static settings for reaching the app's servers. It builds server URLs from configured names and
 * domain suffixes. It chooses a root domain key from the user's saved choice, the last connected
 * domain, or the network and locale. Keys starting with # are resolved to concrete domains, with
 * built-in fallbacks when none is configured.
 */
package unnamed;

public abstract class ServerConfig {

    public static int version;

    public static String serverName;

    public static String locationServerName;

    public static String defaultDomain;

    public static String russianDomain;

    public static final LockHolder lock = new LockHolder();

    /**
     * The keys findUserDomain checks, in this order, when matching a saved domain back to its key.
     */
    public static final String[] domainTypes = new String[]{"#default", "#russian"};

    public static String defaultDomainKey;

    public static String clientId;

    public static boolean useLastConnected = true;

    public static boolean useDomainHint = true;

    /**
     * Only gates the region test in selectDomainKey; a Russian network or locale selects #russian
     * regardless.
     */
    public static boolean allowRussian = true;

    public static String scheme = "http://";

    public static String prefix = "http://";

    public static String getClientId() {
        String clientId = ServerConfig.clientId;
        // An unset clientId is reported through Preconditions.fail rather than returned.
        if (clientId == null) {
            Preconditions.fail("clientId");
            throw null;
        } else {
            return clientId;
        }
    }

    /**
     * The weather server's base url. The weather server runs on this machine (127.0.0.1), on the
     * port of the setting "weather.port" (default 8791), which its stand-in in stubs/ sets to the
     * port it listens on.
     */
    public static String getWeatherServerUrl() {
        return "http://127.0.0.1:" + Integer.getInteger("weather.port", 8791) + "/weather";
    }

    public static final String getLocationServerUrl() {
        String server = locationServerName;

        if (server == null) {
            Preconditions.fail("locationServerName");
            throw null;
        } else {
            // The URL is assembled from the http scheme, the configured name, a dot and the
            // default suffix.
            server = UrlBuilder.build("http://", server, ".", ServerUtils.getDefaultSuffix());
            return server;
        }
    }

    public static final String buildServerUrl(String domain) {
        String name = serverName;

        if (name == null) {
            Preconditions.fail("serverName");
            throw null;
        } else {
            String domainSuffix = domain != null ? domain : ServerUtils.getDefaultSuffix();
            String result = UrlBuilder.build("http://", name, ".", domainSuffix);
            return result;
        }
    }

    public static String resolveDomain(String domainId) {
        // Only the two keys are resolved; any other string, including an already concrete domain,
        // is returned unchanged. domainId must not be null.
        if (domainId.equals("#default")) {
            String result = defaultDomain;
            return result == null ? "weather.example" : result;
        }

        if (domainId.equals("#russian")) {
            domainId = russianDomain;
            if (domainId == null) {
                domainId = "weather-ru.example";
            }
        }

        return domainId;
    }

    /** The root domain the app's servers are reached at: the user's choice, else the one for the network and locale. */
    public static String getDomain() {
        return resolveDomain(findUserDomain());
    }

    public static String selectDomainKey() {
        NetworkSignal signal = ServerUtils.signal;
        String domain;
        // Returns #default only when the network is not Russian, the locale is not Russian, and
        // either allowRussian is off or the region is not Russian.
        if (!ServerUtils.isRussianNetwork() && !Strings.isRussianLocale() && (!allowRussian || !Strings.isRussianRegion())) {
            domain = "#default";
        } else {
            domain = "#russian";
        }

        return domain;
    }

    public static String findUserDomain() {
        int flags = AppInfo.flags;
        ServerUtils.prefs.getClass();
        String value = PrefsStore.get("userRootDomain");

        // A saved domain counts only if it equals what some key resolves to, so the resolved
        // #russian domain maps back to #russian; an unmatched value is ignored.
        if (value != null) {
            String hint = null;
            for (String element : domainTypes) {
                if (resolveDomain(element).equals(value)) {
                    hint = element;
                    break;
                }
            }

            if (hint != null) {
                return hint;
            }
        }

        if (ServerConfig.useLastConnected) {
            NetworkSignal signal = ServerUtils.signal;
            ServerUtils.prefs.getClass();
            String domain = PrefsStore.get("lastConnectedRootDomainId");
            if (domain != null) {

                // The stored id is returned as is; resolveDomain passes it through unchanged if it
                // is not one of the keys.
                return domain;
            }
        }
        return selectDomainKey();
    }
}
