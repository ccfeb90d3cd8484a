package unnamed;

/** A state number DomainResolver reads (and drops) on entry. */
public final class ResolverState {
    public static int a;
}
