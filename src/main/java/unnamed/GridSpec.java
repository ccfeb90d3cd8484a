package unnamed;

/** What a lazy grid shows, the scope its cells are declared on (ContentLambda2, variant 0). */
public interface GridSpec {
}
