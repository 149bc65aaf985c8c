/*
 * Robolectric tests that check the app's wiring: the OneSignal open and receive handlers,
 * MainActivity's theme and store check, the Muzei provider, receiver and service compat helpers,
 * and WorkManager's job service. Every test works on the shared Robolectric application. Their
 * results are read back from its shadows, which record started activities and services, posted
 * notifications and registered receivers. Preferences are written into the same SharedPreferences
 * file that the app reads.
 */
package com.onesignal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.compat.ContextUtil;
import app.work.jobs.SystemJobInfoConverter;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.google.android.apps.muzei.api.provider.ProviderContract;
import com.privetro.wallpapers.MainActivity;
import com.privetro.wallpapers.MuzeiService;
import com.privetro.wallpapers.R;

import dev.jahir.frames.extensions.context.ContextKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

// In OneSignal's package, for its package-private notification classes.
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * commit() writes synchronously, so the next launch or push already sees the new value.
     */
    private void setPreference(String key, boolean value) {
        ContextKt.getPreferences(app).prefs().edit().putBoolean(key, value).commit();
    }

    @Test
    public void appStartSetsTheOpenedHandlerThatStartsMainActivity() {
        // A null result is passed, so this only passes while the installed handler ignores its
        // argument. The expected flg 0x10000000 is FLAG_ACTIVITY_NEW_TASK.
        OneSignal.notificationOpenedHandler.notificationOpened(null);
        assertEquals("Intent { flg=0x10000000 cmp=com.privetro.wallpapers/.MainActivity }",
                shadowOf(app).getNextStartedActivity().toString());
    }

    private List<Notification> receivePush() throws Exception {
        // "custom" holds a JSON string nested inside the JSON, which is why the quotes are escaped
        // twice; it carries the notification id "i" and the alert text.
        var json = new JSONObject("{\"custom\":\"{\\\"i\\\":\\\"id1\\\"}\",\"alert\":\"Hi\"}");
        var event = new OSNotificationController(app, new OSNotification(json), json, false, false, 0L)
                .getNotificationReceivedEvent();
        OSNotificationController.setupNotificationServiceExtension(app);
        // The handler runs on a separate thread, and join() makes sure it has finished before the
        // notification manager is read.
        var thread = new Thread(() -> OneSignal.remoteNotificationReceivedHandler.remoteNotificationReceived(app, event));
        thread.start();
        thread.join();
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aPushIsShownWithTheAppsColourOnlyWhenNotificationsAreOnAndPermitted() throws Exception {
        // With no POST_NOTIFICATIONS grant, nothing is posted, even though the preference defaults
        // to enabled.
        assertTrue(receivePush().isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The permission alone is not enough, because the user preference being off still
        // suppresses the push.
        setPreference("notifications_enabled", false);
        assertTrue(receivePush().isEmpty());
        setPreference("notifications_enabled", true);
        // Only with both the grant and the preference set is one notification posted, and its
        // colour shows it was built with R.color.accent.
        assertEquals(app.getColor(R.color.accent), receivePush().get(0).color);
    }

    private MainActivity launch(String installer) {
        // The installer name is what the store check reads, and null means the app was sideloaded.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void theMainScreenOpensInTheChosenThemeOnlyWhenInstalledFromAStore() {
        // A sideloaded install fails the check, so the activity finishes itself during create.
        assertTrue(launch(null).isFinishing());
        var activity = launch("com.android.vending");
        assertFalse(activity.isFinishing());
        // With no theme preferences saved, the plain default style is applied.
        assertEquals((Integer) R.style.MyApp_Default, shadowOf(activity).callGetThemeResId());
        setPreference("uses_amoled_theme", true);
        // Turning on AMOLED switches the next launch to the AMOLED style, because Material You is
        // still off.
        assertEquals((Integer) R.style.MyApp_Default_Amoled, shadowOf(launch("com.android.vending")).callGetThemeResId());
    }

    @Test
    public void theMuzeiProviderReturnsTheArtworkAddedToIt() {
        var client = ProviderContract.getProviderClient(app, MuzeiService.class);
        client.addArtwork(List.of(new Artwork.Builder().build(), new Artwork.Builder().build()));
        // Each of the two artworks added becomes one row of the provider's content URI.
        assertEquals(2, app.getContentResolver().query(client.getContentUri(), null, null, null, null).getCount());
    }

    private void register(int flags) {
        ContextUtil.registerReceiverCompat(app, new BootUpReceiver(), new IntentFilter("action"), null, null, flags);
    }

    @Test
    public void aNotExportedReceiverNeedsTheAppsOwnPermissionBeforeApi33AndFlagsPassFrom33() {
        var permission = "com.privetro.wallpapers.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        // At the default SDK level the flags pass through unchanged: 4 is RECEIVER_NOT_EXPORTED,
        // and 3 is RECEIVER_EXPORTED plus RECEIVER_VISIBLE_TO_INSTANT_APPS.
        register(4);
        register(3);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        // Below API 33, asking for not-exported throws until the app holds its own
        // DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        assertThrows(RuntimeException.class, () -> register(4));
        shadowOf(app).grantPermissions(permission);
        register(4);
        register(3);
        var registered = shadowOf(app).getRegisteredReceivers();
        // After the grant, at API 32, 4 becomes 0 with that permission attached, and 3 keeps only
        // the instant-apps bit, giving 1.
        assertEquals(List.of(4, 3, 0, 1), registered.stream().map(r -> r.flags).toList());
        assertEquals(permission, registered.get(2).broadcastPermission);
    }

    @Test
    public void aForegroundServiceIsStarted() {
        var service = new Intent("service").setPackage(app.getPackageName());
        ContextUtil.startForegroundServiceCompat(app, service);
        // The exact intent that was passed is recorded as the next started service.
        assertEquals(service, shadowOf(app).getNextStartedService());
    }

    @Test
    public void theJobServiceIsWorkManagersInThisApp() {
        // The job component must be WorkManager's SystemJobService under this app's own package
        // name.
        assertEquals("com.privetro.wallpapers/androidx.work.impl.background.systemjob.SystemJobService",
                new SystemJobInfoConverter(app).componentName.flattenToString());
    }
}
