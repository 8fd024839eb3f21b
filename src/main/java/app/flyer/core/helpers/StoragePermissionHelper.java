/*
 * Requests one permission with request code 1 and returns the current rationale flag right away;
 * the user's answer arrives later in onRequestPermissionsResult.
 */
package app.flyer.core.helpers;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class StoragePermissionHelper {

    public static boolean requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
