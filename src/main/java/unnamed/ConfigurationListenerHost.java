/*
 * Lets callers register and unregister listeners for configuration changes.
 */
package unnamed;

public interface ConfigurationListenerHost {
   void addOnConfigurationChangedListener(ConfigurationChangeListener listener);

   void removeOnConfigurationChangedListener(ConfigurationChangeListener listener);
}
