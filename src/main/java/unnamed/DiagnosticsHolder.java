package unnamed;

/** Diagnostics of the platform. */
public class DiagnosticsHolder {
}
