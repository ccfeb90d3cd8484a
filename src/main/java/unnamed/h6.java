package unnamed;

/** A state number DomainResolver reads (and drops) on entry. */
public final class h6 {
    public static int a;
}
