/*
 * One class serves as two OneSignal callbacks, and the type code passed in picks which one does
 * anything. With 10, opening a notification starts MainActivity. With 11, each notification being
 * built gets the accent colour. Any other code leaves both callbacks without effect.
 */
package support;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.privetro.wallpapers.MainActivity;
import com.privetro.wallpapers.R;

public final class NotificationCallbacks implements OneSignal.OSNotificationOpenedHandler, NotificationCompat.Extender {

    private final int type;
    private final Context context;

    public NotificationCallbacks(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        if (type == 10) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may be the application
            // rather than an activity.
            context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return type == 11 ? builder.setColor(context.getColor(R.color.accent)) : builder;
    }
}
