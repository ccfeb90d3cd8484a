package unnamed;

/** Holds the log target (DomainResolver). */
public final class ja3 {
    public static ResolverLogTarget a;
}
