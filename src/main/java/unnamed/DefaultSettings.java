package unnamed;

/** The default settings that ValueFactory kind 0 gives (none). */
public class DefaultSettings {
}
