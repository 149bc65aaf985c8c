/*
 * Declares how listeners are added to and removed from configuration-change notifications.
 */
package app.compat;

import util.Listener;

public interface ConfigurationListenerRegistry {

    void removeOnConfigurationChangedListener(Listener listener);

    void addOnConfigurationChangedListener(Listener listener);

}
