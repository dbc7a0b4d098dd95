/*
 * Decides from a cached version-info JSON whether to prompt for an update, then routes Play Core
 * AppUpdateInfo results to an UpdateCallback and records when the user skips. The constructor
 * injects the preference store first. checkUpdateAvailable must then run before handleUpdateInfo
 * or recordSkip, because it sets the forceUpdate and availableVersion fields those two read. The
 * Play Core AppUpdateManager is shared by all instances through the companion.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import base.BaseApplication
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.landing.updater.model.AppUpdateUserActionModel
import com.ixlevio.landing.updater.model.VersionInfoResponse
import app.common.DeviceUtils
import app.di2.AppComponent
import java.util.Date
import dagger.Lazy
import javax.inject.Inject
import preferences.PreferenceStore

class AppUpdateChecker(
    private val appUpdateDialogInterface: UpdateCallback
) {
    companion object {

        /**
         * Created once, the first time the companion is used, and shared by every instance. It is
         * built from BaseApplication.instance, which must already be set by then.
         */
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(BaseApplication.instance)
    }

    @Inject
    lateinit var sharedPrefNonDeleting: Lazy<PreferenceStore>

    lateinit var dependencies: UpdateDependencies

    var versionInfo: VersionInfoResponse? = null
        private set
    /**
     * forceUpdate and availableVersion keep their defaults until checkUpdateAvailable runs. Before
     * that, handleUpdateInfo treats any update as optional, and recordSkip stores -1 as the
     * skipped version.
     */
    private var forceUpdate: Boolean = false
    private val currentVersion = DeviceUtils.getVersionCode()
    private var availableVersion: Int = -1

    init {
        injectDependencies()
    }

    fun checkUpdateAvailable(): Boolean {
        // A missing store or an entry Gson cannot parse leaves versionInfo null instead of
        // throwing, because every exception from parsing is caught.
        versionInfo = sharedPrefNonDeleting.get()?.let { store ->
            val jsonString = store.getStringValue("VERSION_INFO_RESPONSE", "")
            try {
                store.gson.fromJson(jsonString, VersionInfoResponse::class.java)

            } catch (e: Exception) {
                null
            }
        }
        "updateAvailable ${versionInfo?.updateAvailable}"
        "versionInfo Json ${Gson().toJson(versionInfo)}"


        // Only an explicit false clears the cache here. A null versionInfo falls through with
        // forceUpdate false and availableVersion -1, so, if no prompt has been shown yet,
        // currentVersion < -1 fails for any non-negative version code and the entry is cleared
        // anyway.
        if (versionInfo?.updateAvailable == false) {
            clearVersionInfo(this)
            return false
        }

        forceUpdate = versionInfo?.forceUpdate ?: false
        availableVersion = versionInfo?.nextVersion ?: -1
        // A forced update ignores LocoApplication.isUpdatePromptShown. An optional update is
        // offered only while that flag is false; otherwise the method returns false and keeps the
        // cached entry.
        if (forceUpdate || !LocoApplication.isUpdatePromptShown) {

            // For example, installed 41 with nextVersion 42 returns true, while installed 42
            // clears the stored info and returns false.
            return if (currentVersion < availableVersion) {
                "Available Version: $availableVersion, force: $forceUpdate"
                true
            } else {
                clearVersionInfo(this)
                false
            }
        }
        return false
    }

    private fun clearVersionInfo(appUpdateChecker: AppUpdateChecker) {
        appUpdateChecker.sharedPrefNonDeleting.get().remove("VERSION_INFO_RESPONSE")
    }

    fun handleInstallState(appUpdateInfo: AppUpdateInfo) {
        when {
            // Resumes a developer-triggered update only while the dialog is showing, and reports a
            // finished download only while it is hidden. Any other state does nothing.
            appUpdateDialogInterface.isDialogShowing() && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                appUpdateDialogInterface.startUpdate(appUpdateInfo)
            }
            !appUpdateDialogInterface.isDialogShowing() && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                appUpdateDialogInterface.onDownloadCompleted()
            }
        }
    }

    /**
     * Returns true after starting an update or showing the no-update option. An update already in
     * progress counts only when forced, and any other availability returns false without touching
     * the callback.
     */
    fun handleUpdateInfo(appUpdateInfo: AppUpdateInfo): Boolean {
        return when {
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                when {
                    !forceUpdate && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                        appUpdateDialogInterface.startFlexibleUpdate(appUpdateInfo)
                    }
                    forceUpdate && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                        appUpdateDialogInterface.startUpdate(appUpdateInfo)
                    }
                    else -> {
                        "Immediate Allowed : ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)} Flexible Allowed : ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}"
                        appUpdateDialogInterface.showNoUpdateOption()
                    }
                }
                true
            }
            appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                if (forceUpdate) {
                    appUpdateDialogInterface.startUpdate(appUpdateInfo)
                } else {
                    return false
                }
                true
            }
            else -> false
        }
    }

    fun recordSkip() {
        val previousUserRestriction = sharedPrefNonDeleting.get()?.let { store ->
            val jsonString = store.getStringValue("APP_UPDATE_USER_ACTIONS", "")
            try {
                store.gson.fromJson(jsonString, AppUpdateUserActionModel::class.java)

            } catch (e: Exception) {
                null
            }
        }
        // skipCount continues from the stored model, so a previous count of 2 becomes 3, and a
        // missing or unreadable model starts at 1. skippedAt is in epoch milliseconds.
        val appUpdateUserActionModel = AppUpdateUserActionModel(
            skipCount = (previousUserRestriction?.skipCount ?: 0) + 1,
            skippedVersion = availableVersion,
            skippedAt = Date().time
        )
        sharedPrefNonDeleting.get().putObject(appUpdateUserActionModel, "APP_UPDATE_USER_ACTIONS")
    }

    private fun injectDependencies() {
        AppComponent.getInstance().getComponent().injectAppUpdateChecker(this)
    }

    interface UpdateCallback {
        fun startUpdate(appUpdateInfo: AppUpdateInfo)
        fun isDialogShowing(): Boolean
        fun showNoUpdateOption()
        fun onDownloadCompleted()
        fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo)
    }
}
