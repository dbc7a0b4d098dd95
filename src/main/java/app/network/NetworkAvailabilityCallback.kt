/*
 * Each time a network becomes available, requests app update info. When the update is not forced,
 * it opens the update screen. Otherwise the navigator reopens the splash screen on a cleared task.
 */
package app.network

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import appupdate.AppUpdateHttpService
import com.ixlevio.common.activity.AppUpdateActivity
import base.BaseApplication

class NetworkAvailabilityCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        AppUpdateHttpService.instance.requestUpdateInfo { activityNavigator, shouldForceUpdate ->
            if (!shouldForceUpdate) {
                // The application context is not an Activity, so the new-task flag is needed to
                // start an activity from it.
                BaseApplication.instance.baseContext.startActivity(
                    Intent(
                        BaseApplication.instance.baseContext,
                        AppUpdateActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else {
                activityNavigator.openSplashClearTask(BaseApplication.instance.baseContext)
            }
        }
    }
}
