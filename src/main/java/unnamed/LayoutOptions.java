package unnamed;

/** The collected result a deferred layout passes on to its host (Compose's HitTestResult). */
public interface LayoutOptions {
}
