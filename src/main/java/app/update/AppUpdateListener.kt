package app.update

import com.google.android.play.core.install.InstallState
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication

interface AppUpdateListener : y9.a_2 {
    fun showSnackBar(
        snackBarTitle: String,
        snackBarActionTitle: Int,
        actionCallback: () -> Unit,
    ) { }

    /** Prompts the user to restart the app once the update is downloaded. */
    fun onDownloaded() {
        LocoApplication.getInstance()?.run {
            showSnackBar(
                getString(R.string.restart_to_update_with_app_name,
                getString(R.string.app_name)),
                R.string.reload_lower
            ) {
                AppUpdateChecker.getInstance().completeUpdate()
                AppUpdateChecker.getInstance().unregisterListener(this@AppUpdateListener)
            }
        }
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.c() == 11)
            onDownloaded()
    }
}
