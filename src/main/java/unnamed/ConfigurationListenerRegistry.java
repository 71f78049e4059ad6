/*
 * Contract for adding and removing ResultConsumer listeners for configuration changes.
 */
package unnamed;

public interface ConfigurationListenerRegistry {
   void addOnConfigurationChangedListener(ResultConsumer listener);

   void removeOnConfigurationChangedListener(ResultConsumer listener);
}
