package unnamed;

/** The platform services. */
public final class Platform {
    public static final DiagnosticsHolder diagnostics = new DiagnosticsHolder();
}
