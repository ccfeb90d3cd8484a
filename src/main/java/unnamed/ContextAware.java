package unnamed;

/** Marks a helper that holds an Android context (ClipboardHelper); it asks nothing of it. */
public interface ContextAware {
}
