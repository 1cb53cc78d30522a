/*
 * Checks runtime permissions and, when some are missing, asks for them through a one-off
 * ActivityResultRegistry entry, then re-checks every missing one before calling back. On Android
 * 11 and later all-files access is granted on a settings screen rather than in a permission
 * dialog, so both the check in granted and the launch in requestPermissions treat
 * MANAGE_EXTERNAL_STORAGE apart. A request that reaches its result calls exactly one of onGranted
 * or onDenied.
 */
package com.melrivel.pickmedialib.util.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    public interface PermissionCallback {
        void onDenied();

        void onGranted();
    }

    /**
     * Reports onGranted at once when every permission is held; otherwise asks for the missing ones
     * (all-files access through its settings screen) and reports the outcome. The context must be a
     * ComponentActivity when something is missing.
     */
    public static void requestPermissions(Context context, String reason, PermissionCallback callback, String... permissions) {
        // Only the permissions not held yet are asked for, so a call where all are held never
        // needs an activity.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // Throws ClassCastException when the context is not a ComponentActivity; this point is
        // reached only when something is missing.
        ComponentActivity activity = (ComponentActivity) context;
        // Re-checks instead of reading the launcher's result, so the same report works for both
        // contracts; the first permission still missing gives onDenied.
        Runnable report = () -> {
            for (String permission : missing) {
                if (!granted(context, permission)) {
                    callback.onDenied();
                    return;
                }
            }
            callback.onGranted();
        };
        // When all-files access is among the missing ones, only the settings screen is launched;
        // any other missing permission is not asked for in that launch, yet report still checks
        // it.
        boolean allFiles = missing.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        ActivityResultContract contract = allFiles ? new ActivityResultContracts.StartActivityForResult()
                : new ActivityResultContracts.RequestMultiplePermissions();
        // A one-element array lets the result lambda reach the launcher that register returns.
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        // The launcher unregisters itself before reporting, so the same "permission " + reason key
        // can be registered again on a later call.
        launcher[0] = activity.getActivityResultRegistry().register("permission " + reason, contract, result -> {
            launcher[0].unregister();
            report.run();
        });
        launcher[0].launch(allFiles ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + context.getPackageName())) : missing.toArray(new String[0]));
    }

    private static boolean granted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later all-files access is an app-op, not a runtime permission, so
            // checkSelfPermission would not reflect it.
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
