/*
 * Application subclass that configures the OneSignal push SDK once the Frames application setup
 * has run.
 */
package com.privetro.wallpapers;

import com.onesignal.OneSignal;

import dev.jahir.frames.ui.FramesApplication;

import support.NotificationCallbacks;

@SuppressWarnings("unused")
public final class MyApplication extends FramesApplication {

    public static final int INITIAL_VALUE = 0;

    public MyApplication() {
        super("YOUR_ONESIGNAL_APP_ID");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialises the SDK with this application before it gets the app ID and the other
        // settings.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        OneSignal.setNotificationOpenedHandler(new NotificationCallbacks(10, this));
        // Stops push delivery to this device while the user has system notifications turned off.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        OneSignal.pauseInAppMessages(true);
        OneSignal.setLocationShared(false);
    }

}
