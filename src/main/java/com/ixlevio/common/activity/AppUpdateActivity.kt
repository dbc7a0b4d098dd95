/*
 * Runs the app-update flow in one activity. On create it checks whether an update exists and
 * should be shown. Play builds then hand off to the Play in-app update manager, and other builds
 * show their own update dialog. AppUpdateChecker callbacks choose an immediate or flexible flow,
 * and onActivityResult sends outcomes on by request code: 0 flexible, 1 immediate, 2 installer, 3
 * unknown-sources settings. APK downloads report through sticky EventBus WarningEvents, which
 * drive a progress dialog, a permission check, a signature check and the system installer, and
 * each exit sets a result code before finishing.
 */
package com.ixlevio.common.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import appupdate.AppUpdateHttpService
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.eventbus.InfoEvent
import com.ixlevio.common.eventbus.WarningEvent
import com.ixlevio.landing.updater.model.AppUpdateUserActionModel
import com.ixlevio.BuildConfig
import network.response.ErrorResponseParser
import app.di2.AppComponent
import app.common.ToastUtils
import util.applyActivityTheme
import utils.ViewUtils
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.IntentNavigator
import app.network.Result
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preferences.PreferenceStore
import app.update.AppUpdateChecker
import app.update.AppUpdateDialog
import app.update.AppUpdateEvent
import app.update.DownloadProgressDialog
import app.update.UnknownSourcesPermissionDialog
import app.common.DateUtils
import app.common.DeviceUtils
import utils.toContentUri

class AppUpdateActivity :
    AppCompatActivity(),
    AppUpdateChecker.UpdateCallback {
    /**
     * True only after an immediate flow has been started. isDialogShowing reports it back to
     * AppUpdateChecker.
     */
    private var updateAvailable: Boolean = false

    @Inject
    lateinit var activityNavigator: IntentNavigator

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var sharedPrefNonDeleting: dagger.Lazy<PreferenceStore>

    private lateinit var appUpdateUtil: AppUpdateChecker
    private var updateDialogFragment: AppUpdateDialog? = null
    /**
     * Last download percentage written to the progress dialog. It is used to drop repeated
     * progress events.
     */
    private var progress: Int = 0
    /**
     * Created once per activity instance and reused for every progress event. isAdded is checked
     * before each show.
     */
    private var progressDialogFragment: DownloadProgressDialog =
        DownloadProgressDialog.newInstance()

    init {
        // Injection runs at construction, before onCreate, because shouldShowUpdate reads
        // sharedPrefNonDeleting during onCreate.
        AppComponent.getInstance().component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyActivityTheme(this)
        // appUpdateUtil is lateinit and receives this activity as its callback, so it must be
        // assigned before checkAndStartUpdate runs.
        appUpdateUtil = AppUpdateChecker(this)
        checkAndStartUpdate()
    }

    override fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        updateAvailable = true
        // onActivityResult ends request code 1 with finishWithSuccess, whatever the result code.
        startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, 1)
    }

    override fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        updateAvailable = false
        // For request code 0, a cancel records a skip. Either way the prompt is marked shown and
        // the activity finishes canceled.
        startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, 0)
    }

    override fun showNoUpdateOption() {
        updateAvailable = false
        showUpdateDialog()
    }

    override fun onDownloadCompleted() {
        // Posted sticky, so a subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(InfoEvent("DO_UPDATE"))
    }

    override fun isDialogShowing(): Boolean = updateAvailable

    private fun checkAndStartUpdate() {
        // The prompt needs both an available update and a skip history that allows it. If either
        // fails, the activity ends with RESULT_CANCELED.
        if (appUpdateUtil.checkUpdateAvailable() && shouldShowUpdate()) {
            if (BuildConfig.PLAY_STORE_BUILD)
                requestAppUpdateInfo()
            else
                showNoUpdateOption()
        } else
            cancelAndFinish()
    }

    private fun requestAppUpdateInfo() {
        AppUpdateChecker.appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener {
                    // A false return means no flow was started, so the activity closes instead of
                    // staying up with nothing shown.
                    if (!appUpdateUtil.handleUpdateInfo(it))
                        cancelAndFinish()
                }
                .addOnFailureListener { e ->
                    cancelAndFinish()
                    "appUpdateInfo Exception $e"
                }
    }

    private fun startUpdateFlowForResult(
        appUpdateInfo: AppUpdateInfo,
        updateType: Int,
        requestCode: Int
    ) {
        try {
            "Update Started: $updateType"
            AppUpdateChecker.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, requestCode)
        } catch (e: Exception) {
            "Intent Exception: ${e.message}"
            // If launching the flow throws, the activity finishes canceled.
            cancelAndFinish()
        }
    }

    private fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop. Events posted while stopped reach this
        // activity only if they are sticky, as apkDownloadResult's are.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onResume() {
        super.onResume()
        // Update info is queried again on every resume and passed to handleInstallState.
        AppUpdateChecker.appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener {
                    appUpdateUtil.handleInstallState(it)
                }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // On Play builds a new intent ends the activity with result code 2. On other builds it is
        // ignored.
        if (BuildConfig.PLAY_STORE_BUILD) {
            finishOnNewIntent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "User action, requestCode: $requestCode resultCode: $resultCode "
        when (requestCode) {
            1 -> {
                finishWithSuccess()
            }
            2 -> {
                when (resultCode) {
                    // A successful install leaves the activity open. Any other installer result
                    // brings the update dialog back.
                    Activity.RESULT_OK -> {
                    }
                    else -> {
                        showNoUpdateOption()
                    }
                }
            }
            3 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // With OK from settings the installer opens directly. Otherwise the
                        // permission is checked again, which shows the dialog again if installs
                        // are still not allowed.
                        launchApkInstaller()
                    }
                    else -> {
                        installApkOrRequestPermission()
                    }
                }
            }
            0 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                    }
                    Activity.RESULT_CANCELED -> {
                        appUpdateUtil.recordSkip()
                    }
                }
                // Runs for every flexible-flow result, not just OK or cancel.
                LocoApplication.isUpdatePromptShown = true
                cancelAndFinish()
            }
        }
    }

    private fun finishWithSuccess() {
        // RESULT_FIRST_USER tells the caller the immediate flow returned.
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    private fun finishOnNewIntent() {
        setResult(2)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateLaterClick(locoEventBus: AppUpdateEvent?) {
        // Only the skip message acts. A null event or any other message is ignored.
        if (locoEventBus?.message == "event_update_skip") {
            LocoApplication.isUpdatePromptShown = true
            cancelAndFinish()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun apkDownloadResult(locoDownloadEventBus: WarningEvent) {
        when (locoDownloadEventBus.message) {
            "event_download_apk_success" -> {
                // Removing the sticky event stops later registrations from receiving the success
                // again and re-running the install.
                EventBus.getDefault().removeStickyEvent(locoDownloadEventBus)
                progressDialogFragment.dismiss()
                installApkOrRequestPermission()
            }

            "event_download_apk_failed" -> {
                // On failure, version info is fetched again and the whole check is rerun.
                fetchAppVersionInfoDetails()
            }
            "event_download_progress" -> {
                // A payload that is not an Int counts as 0.
                val progress = locoDownloadEventBus.`object` as? Int ?: 0
                "progress progress $progress"
                // For events 10, 10, 11, the second 10 is skipped. At 100 the dialog is shown but
                // its views are not updated, and it stays until the success event dismisses it.
                if (progress != this.progress) {
                    this@AppUpdateActivity.progress = progress
                    if (!progressDialogFragment.isAdded) {
                        progressDialogFragment.show(supportFragmentManager, DownloadProgressDialog.getTag())
                    }
                    if (this@AppUpdateActivity.progress != 100) {
                        progressDialogFragment.binding?.let {
                            it.downloadProgress.progress =
                                this@AppUpdateActivity.progress
                            it.downloadPercentage.text =
                                String.format(
                                    getString(R.string.int_percentage),
                                    this@AppUpdateActivity.progress
                                )
                        }
                    }
                }
            }
        }
    }

    private fun installApkOrRequestPermission() {
        // Below API 26 there is no per-app install permission to check, so the installer opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!packageManager.canRequestPackageInstalls()) {
                showUnknownSourcesDialog()
                return
            }

        }
        launchApkInstaller()
    }

    /**
     * Opens the system installer for the downloaded update APK.
     */
    private fun launchApkInstaller() {
        // The file name comes from the apk_extension string formatted with the application id. It
        // is looked up in the public Downloads directory.
        val apkFileName = getString(R.string.apk_extension, BuildConfig.APPLICATION_ID)
        val destFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            apkFileName
        )

        // If the file is missing, from another package or signed differently, the update dialog is
        // shown instead of the installer.
        if (!isSignedLikeInstalledApp(destFile)) {
            showNoUpdateOption()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                destFile.toContentUri(this@AppUpdateActivity),
                "application/vnd.android.package-archive"
            )
            // The read grant lets the installer open the content Uri; EXTRA_RETURN_RESULT makes
            // the install outcome arrive under request code
            // 2.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_RETURN_RESULT, true)
        }

        startActivityForResult(intent, 2)
    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(apk: File): Boolean {
        return try {
            // Signatures are compared as sets, so their order does not matter. An installed set of
            // null never matches a non-empty archive set.
            if (!apk.isFile) return false
            val archiveInfo = packageManager.getPackageArchiveInfo(apk.path, PackageManager.GET_SIGNATURES)
                ?: return false
            // The archive must have this app's package name.
            if (archiveInfo.packageName != packageName) return false
            val archiveSignatures = archiveInfo.signatures?.toSet()
            if (archiveSignatures.isNullOrEmpty()) return false
            val installedSignatures = packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures?.toSet()
            archiveSignatures == installedSignatures
        } catch (e: Exception) {
            // Any exception while reading either package counts as a mismatch.
            false
        }
    }


    private fun fetchAppVersionInfoDetails() {
        lifecycleScope.launch {
            val appUpdateHttpService = AppUpdateHttpService.instance

            // The request runs on the injected dispatcher and resumes in lifecycleScope, so it is
            // cancelled if the activity is destroyed.
            val result = withContext(defaultDispatcher) { appUpdateHttpService.getVersionInfo() }
            progressDialogFragment.dismiss()
            when (result) {
                is Result.Success -> {
                    // The new version info is stored under VERSION_INFO_RESPONSE before the check
                    // is rerun.
                    sharedPrefNonDeleting.get().putObject(result.value, "VERSION_INFO_RESPONSE")
                    checkAndStartUpdate()
                }

                is Result.ServerFailure -> {
                    // If the server gave no error message, one is parsed from the error body.
                    val error = result.errorMessage ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    ToastUtils.postShortToast(error)
                    activityNavigator.restartToSplash(this@AppUpdateActivity)
                }

                is Result.RandomFailure -> {
                    // The message is a string resource id, and the toast appears only when it is
                    // present. Both failure branches restart at the splash screen.
                    result.message?.let { ToastUtils.postShortToast(getString(it)) }
                    activityNavigator.restartToSplash(this@AppUpdateActivity)
                }
            }
        }
    }

    /**
     * Decides whether the update prompt is shown, taking earlier skips of the same version into account.
     */
    private fun shouldShowUpdate(): Boolean {
        val versionResponse = appUpdateUtil.versionInfo
        // Forced updates ignore the skip history.
        if (versionResponse?.forceUpdate == true) {
            return true
        }
        sharedPrefNonDeleting.get()?.let { prefStore ->
            val cachedUserAction = prefStore.getStringValue("APP_UPDATE_USER_ACTIONS", "").let {
                // JSON that cannot be parsed gives null, which is treated as no recorded skips.
                try {
                    prefStore.gson.fromJson(it, AppUpdateUserActionModel::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            cachedUserAction?.let { appUpdateUserActionModel ->
                if (appUpdateUtil.versionInfo?.nextVersion == appUpdateUserActionModel.skippedVersion) {
                    // With skipCount 0 to 2 the prompt shows. From 3 on, 24 hours must pass since
                    // skippedAt: 20 hours returns false, while 25 hours clears the record and
                    // returns true. A null skippedAt falls through to true.
                    if (appUpdateUserActionModel.skipCount < 3) {
                        return true
                    } else {
                        appUpdateUserActionModel.skippedAt?.let { skippedAt ->
                            if (DateUtils.getHoursDifference(
                                    skippedAt.toLong(),
                                    Date().time
                                ) >= 24
                            ) {
                                sharedPrefNonDeleting.get()?.remove("APP_UPDATE_USER_ACTIONS")
                                return true
                            } else {
                                return false
                            }
                        }
                    }
                } else {
                    sharedPrefNonDeleting.get()?.remove("APP_UPDATE_USER_ACTIONS")
                }
            }
        }
        return true
    }

    private fun showUpdateDialog() {
        try {
            // Any dialog already shown is dismissed first, so only one is open. If showing throws,
            // the activity finishes canceled.
            updateDialogFragment?.dismiss()
            updateDialogFragment = AppUpdateDialog.newInstance(appUpdateUtil.versionInfo)
            updateDialogFragment?.show(supportFragmentManager, AppUpdateDialog.getTag())
        } catch (ex: Exception) {
            cancelAndFinish()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        "onRequestPermissionsResult ${requestCode} grantResults ${grantResults.get(0)}"

        when (requestCode) {
            1003 -> {
                // Only grantResults[0] is read. A grant posts an event to resume the download, and
                // a denial opens the app settings.
                if (grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                  EventBus.getDefault().post(AppUpdateEvent("event_permission_granted_download_apk"))
                } else {
                    IntentNavigator.openAppSettings(this)
                }
            }
        }
    }

    private fun showUnknownSourcesDialog() {
        UnknownSourcesPermissionDialog.newInstance().apply {
            // The result listener is registered before the dialog shows, with this activity as its
            // lifecycle owner.
            registerUnknownSourcesListener()
            show(supportFragmentManager, "UNKNOWN_SOURCES_PERMISSION_DIALOG_TAG")
        }
    }

    private fun registerUnknownSourcesListener() {
        supportFragmentManager.setFragmentResultListener("UNKNOWN_SOURCES_PERMISSION_REQUEST_KEY", this) { _, bundle ->
            when (bundle.getString("UNKNOWN_SOURCES_PERMISSION_RESULT")) {
                "RESULT_ACCEPTED" -> {
                    // Accepting opens this package's unknown-sources settings under request code
                    // 3, which onActivityResult handles. Rejecting brings the update dialog back.
                    Intent()
                            .setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                            .setData(Uri.parse(String.format("package:%s", packageName)))
                            .run {
                                startActivityForResult(this, 3)
                            }
                }

                "RESULT_REJECTED" -> showNoUpdateOption()
            }
        }
    }

    companion object
}
