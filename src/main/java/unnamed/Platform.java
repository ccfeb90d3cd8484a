package unnamed;

/** The platform services. */
public final class Platform {
    public static final DiagnosticsHolder diagnostics = new DiagnosticsHolder();
    /** The platform's feature flags (read before posting to the main thread; no flag is set). */
    public static int flags;
}
