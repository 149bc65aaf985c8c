/*
 * Intercepts each incoming OneSignal push before it is shown. If the user turned notifications off
 * in the app's preferences, or the app lacks notification permission, the push is dropped.
 * Otherwise a copy of the push gets a NotificationCallbacks extender and is passed back for
 * display.
 */
package com.privetro.wallpapers;

import android.content.Context;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import dev.jahir.frames.extensions.context.ContextKt;

import support.NotificationCallbacks;

@SuppressWarnings({"LineLengthExtension"})
public final class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        if (!ContextKt.getPreferences(context).getNotificationsEnabled() || !ContextKt.getHasNotificationsPermission(context)) {
            // Completing with null tells OneSignal not to display this notification.
            notificationReceivedEvent.complete(null);
            return;
        }
        // The extender is set on a mutable copy, and that copy is passed to complete for display.
        OSMutableNotification modifiedNotification = notificationReceivedEvent.getNotification().mutableCopy();
        modifiedNotification.setExtender(new NotificationCallbacks(11, context));
        notificationReceivedEvent.complete(modifiedNotification);
    }

}
