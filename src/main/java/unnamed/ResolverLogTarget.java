package unnamed;

/** The log target DomainResolver reads before it reports an unknown domain. */
public class ResolverLogTarget {
}
