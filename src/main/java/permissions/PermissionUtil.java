/*
 * Returns whether this app holds one permission, as PackageManager's PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
package permissions;

import android.content.Context;

public final class PermissionUtil {

    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
