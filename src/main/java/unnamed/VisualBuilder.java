package unnamed;

/** What an IntentBuilder builds from its data URI, extras and flags. */
public interface VisualBuilder {
}
