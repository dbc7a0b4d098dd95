/*
 * Listens for Play in-app update install state. When the status reaches DOWNLOADED, it asks the
 * implementer to show a snackbar whose action finishes the update.
 */
package app.update

import base.BaseApplication
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.ixlevio.R

interface AppUpdateListener : InstallStateUpdatedListener {
    /**
     * The default does nothing, so an implementer that does not override it shows no prompt, and
     * completeUpdate is never reached through onDownloaded.
     */
    fun showSnackBar(
        snackBarTitle: String,
        snackBarActionTitle: Int,
        actionCallback: () -> Unit,
    ) { }

    /** Prompts the user to restart the app once the update is downloaded. */
    fun onDownloaded() {
        BaseApplication.instance.run {
            showSnackBar(
                getString(R.string.restart_to_update_with_app_name,
                getString(R.string.app_name)),
                R.string.reload_lower
            ) {
                // The listener stays registered until the user taps the action; it then completes
                // the update and unregisters itself.
                AppUpdateChecker.appUpdateManager.completeUpdate()
                AppUpdateChecker.appUpdateManager.unregisterListener(this@AppUpdateListener)
            }
        }
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED)
            onDownloaded()
    }
}
