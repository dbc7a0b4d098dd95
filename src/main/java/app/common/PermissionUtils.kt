/*
 * Checks and requests Android runtime permissions, choosing the storage set by API level: media
 * images and video from API 33, read external storage from API 30, and read plus write below that.
 * requestStoragePermission asks for exactly the set that hasStoragePermission checks, so granting
 * every requested item makes the check pass. The request methods only start the system dialog; the
 * answer arrives later in the activity's permission result callback, where allGranted and
 * onPermissionsResult can evaluate it.
 */
package app.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.BaseApplication

object PermissionUtils {

    @JvmField
    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )


    // Function to check if all permissions are granted
    @JvmStatic
    fun hasAllPermissions(context: Context, permissions: Array<out String>): Boolean {
        // An empty array returns true, unlike allGranted, which returns false for an empty result.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    // Queries the rationale flag of each permission while camera permission is missing
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>) {
        permissions.forEach {
            // The version check guards Activity.shouldShowRequestPermissionRationale, which exists
            // only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermission(
                    BaseApplication.instance,
                    Manifest.permission.CAMERA
                )
            ) {
                activity.shouldShowRequestPermissionRationale(it)
            }
        }
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        // Below API 23 permissions are granted at install time, so the method reports true without
        // checking.
        val hasPermission = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
                (ContextCompat.checkSelfPermission(context, permission) ==
                        PackageManager.PERMISSION_GRANTED)
        return hasPermission
    }


    /**
     * Returns true at once if the permission is held or the device is below API 23. Otherwise it
     * starts a request tagged with requestCode and returns false, so the caller must wait for the
     * result callback.
     */
    fun requestPermission(activity: Activity, permission: String, requestCode: Int): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            // Both branches start the same request; the rationale flag only chooses between
            // ActivityCompat and the Activity's own method, which is callable here because this
            // branch runs only on API 23 and above.
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            } else {
                activity.requestPermissions(arrayOf(permission), requestCode)
            }
            false
        }

    }

    fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasStoragePermission(context: Context): Boolean {
        // From API 33 both media permissions must be held, so a grant for images alone returns
        // false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ - scoped storage
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Android 10 and below
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }


    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }


    fun requestStoragePermission(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ),
                requestCode
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                requestCode
            )
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                requestCode
            )
        }
    }


    /** Logs whether each permission of a finished request is now held. */
    @JvmStatic
    fun onPermissionsResult(activity: Activity, permissions: Array<out String>) {
        // Re-reads the live permission state instead of using a grantResults array.
        permissions.forEach { Logger.logDebug("$it granted: ${hasPermission(activity, it)}") }
    }

    fun allGranted(grantResults: IntArray): Boolean {
        // Android may deliver an empty array when the request is cancelled, so empty counts as not
        // granted; [GRANTED, DENIED] also returns false.
        if (grantResults.isEmpty()) return false
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
