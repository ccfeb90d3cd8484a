package unnamed;

/** A listener that a ConfigurationListenerHost adds and removes for configuration changes. */
public interface ConfigurationChangeListener {
}
