package unnamed;

/** Holds the log target (DomainResolver). */
public final class ResolverLogTargetHolder {
    public static ResolverLogTarget a;
}
