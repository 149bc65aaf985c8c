/*
 * Declares how listeners subscribe to and unsubscribe from trim-memory callbacks.
 */
package app.compat;

import util.Listener;

public interface TrimMemoryListenerRegistry {

    void addOnTrimMemoryListener(Listener listener);

    void removeOnTrimMemoryListener(Listener listener);
}
