package unnamed;

/** The default settings that ValueFactory kind 0 gives (no file sets any). */
public class DefaultSettings {
}
