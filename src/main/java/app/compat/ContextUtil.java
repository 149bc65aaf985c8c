package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import permissions.PermissionUtil;

public abstract class ContextUtil {

    /**
     * This forwards directly to startForegroundService, which exists only from API 26.
     */
    public static ComponentName startForegroundServiceCompat(Context context, Intent serviceIntent) {
        return context.startForegroundService(serviceIntent);
    }

    /**
     * Returns whatever registerReceiver returns: the matching sticky intent, or null.
     */
    public static Intent registerReceiverCompat(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter,
            String broadcastPermission,
            Handler scheduler,
            int flags) {
        // Flag 4 marks a receiver that must not be exported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (flags & Context.RECEIVER_NOT_EXPORTED) != 0
                && broadcastPermission == null) {
            // Protect the receiver with a permission only this app declares.
            String permission = context.getPackageName() + DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION_SUFFIX;
            // For package com.privetro.wallpapers this checks
            // com.privetro.wallpapers.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
            boolean isPermitted = PermissionUtil.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if(!isPermitted) {
                // When the permission is missing, this throws instead of registering, so callers
                // never get a silently unprotected receiver.
                throw new RuntimeException(
                        "Permission " + permission + " is required by your application to receive"
                                + " broadcasts, please add it to your manifest");
            }
            // The flags argument is not passed on in this call; the permission alone limits who
            // can send.
            return context.registerReceiver(
                    receiver,
                    filter,
                    permission,
                    scheduler );
        }
        // Before API 33, only the lowest flag bit is passed on to the platform.
        return context.registerReceiver(
                receiver,
                filter,
                broadcastPermission,
                scheduler,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS : flags);
    }

    /**
     * Suffix for the internal permission protecting receivers that aren't exported.
     */
    private static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION_SUFFIX =
            ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
}
