// Stand-in for Frames' context extensions (not served).
package dev.jahir.frames.extensions.context;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

public final class ContextKt {

    public static Preferences getPreferences(Context context) {
        return new Preferences(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public static boolean getHasNotificationsPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public record Preferences(SharedPreferences prefs) {

        public boolean getNotificationsEnabled() {
            return prefs.getBoolean("notifications_enabled", true);
        }

        public boolean getUsesAmoledTheme() {
            return prefs.getBoolean("uses_amoled_theme", false);
        }

        public boolean getUsesMaterialYouTheme() {
            return prefs.getBoolean("uses_material_you", false);
        }
    }
}
