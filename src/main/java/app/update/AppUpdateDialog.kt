/*
 * Shows a non-cancelable update prompt built from a VersionInfoResponse passed in the fragment
 * arguments. On Play Store builds the update button opens the store. Otherwise it checks storage
 * permission and downloads the APK into the public Downloads directory; when permission is
 * missing, the download waits for a permission-granted AppUpdateEvent. The skip button stores the
 * skipped version and an incremented skip count, posts a skip event and dismisses. Missing version
 * info or a missing link also falls back to the skip path. The EventBus subscription lives from
 * onCreateView to onDestroyView.
 */
package app.update

import com.ixlevio.BuildConfig
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.DeviceUtils
import app.common.PermissionUtils
import app.di2.AppComponent
import app.download.FileDownloader
import extensions.invisible
import extensions.registerEventBus
import extensions.unregisterEventBus
import prefs.PrefsStore
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.DialogAppUpdateBinding
import com.ixlevio.R
import com.ixlevio.landing.updater.model.AppUpdateUserActionModel
import com.ixlevio.landing.updater.model.VersionInfoResponse
import java.io.File
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preferences.PreferenceStore

/** A [androidx.fragment.app.DialogFragment] to be used to show dialog for update.
 * */
class AppUpdateDialog : BaseDialogFragment() {

    @Inject
    lateinit var sharedPref: dagger.Lazy<PreferenceStore>

    /**
     * Injection runs at construction, so sharedPref is set before any click handler calls
     * sharedPref.get().
     */
    init {
        AppComponent.getInstance().getMainComponent().inject(this)
    }

    private var versionInfo: VersionInfoResponse? = null

    /**
     * Lazy because requireContext() throws before the fragment is attached; the downloader is
     * built on the first download instead.
     */
    private val downloader: Lazy<FileDownloader> = lazy { FileDownloader(requireContext()) }

    private var binding: DialogAppUpdateBinding? = null

    override fun getLayoutResId(): Int = R.layout.dialog_app_update

    override fun isDialogCancelable(): Boolean = false

    override fun isFullscreen(): Boolean = false


    /**
     * The update button branches on the build flag: Play Store builds never reach the permission
     * check or the download.
     */
    private fun bindClickListeners() {
        binding?.appUpdateButton?.setOnClickListener {
            if (BuildConfig.PLAY_STORE_BUILD)  {
                DeviceUtils.openPlayStore(requireActivity())
            } else {
                checkStoragePermission()
            }
        }
        binding?.appUpdateSkipButton?.setOnClickListener {
            // With no version info, nothing is stored, but the skip event is still posted and the
            // dialog is still dismissed.
            versionInfo?.let {
                val availableLaterVersion = it.nextVersion
                PrefsStore.getInstance().putInt("later", availableLaterVersion)
                // Reads the earlier actions as JSON. Any parse exception yields null, and a null
                // model starts the count at 0. For example, a stored skipCount of 2 becomes a new
                // model with 3, nextVersion and the current time in milliseconds, which replaces
                // the old entry under the same key.
                val userActions = sharedPref.get()?.run {
                    getStringValue("APP_UPDATE_USER_ACTIONS", "").run {
                        try {
                            gson.fromJson(this,
                            AppUpdateUserActionModel::class.java)
                        } catch (e: Exception) { null }
                    }
                }

                var skipCount = userActions?.skipCount ?: 0
                skipCount += 1
                val updatedUserActions = AppUpdateUserActionModel(
                    skipCount, availableLaterVersion, Date().time)
                StringBuilder().append("userActions ").append(userActions)
                StringBuilder().append("updatedUserActions ").append(updatedUserActions)
                sharedPref.get().putObject(updatedUserActions, "APP_UPDATE_USER_ACTIONS")
            }
            EventBus.getDefault()
                .post(AppUpdateEvent("event_update_skip"))
            dismiss()
        }
    }

    /**
     * Only the permission-granted message starts a download; every other AppUpdateEvent, including
     * the skip event, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePermissionGrantedEvent(appUpdateEvent: AppUpdateEvent) {
        if (appUpdateEvent.message != "event_permission_granted_download_apk")
            return
        startDownload()
    }

    /**
     * Request code 1003 is passed to the activity. When permission is missing, nothing is
     * downloaded here and the download depends on the permission-granted event.
     */
    private fun checkStoragePermission() {
        if (PermissionUtils.hasStoragePermission(requireContext()))
            startDownload()
        else PermissionUtils.requestStoragePermission(requireActivity(), 1003)
    }

    private fun startDownload() {
        // Without version info or an APK link, clicking the skip button runs the skip path, which
        // records a skip and dismisses.
        val versionInfo = versionInfo ?: run {
            binding?.appUpdateSkipButton?.performClick()
            return
        }
        val apkLink = versionInfo.appLink ?: run {
            binding?.appUpdateSkipButton?.performClick()
            return
        }
        // The file name comes from a string resource formatted with the application id, so every
        // download targets the same name.
        val apkName: String = getString(
            R.string.apk_extension, BuildConfig.APPLICATION_ID
        )
        val finalFile = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ),
            apkName
        )
        // Any earlier file with that name is removed before the new download starts.
        if (finalFile.exists()) {
            finalFile.delete()
        }
        downloader.value.run {
            downloadFile(apkLink, "file_type_any", apkName,
                "event_download_apk_success", "event_download_apk_failed", "event_download_progress")
        }
        // Allows state loss because this can run from an EventBus callback after the host activity
        // has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Needs the dialog to exist. DialogFragment creates it before onCreateView; without it,
     * nothing is set up, including the click listeners.
     */
    private fun setupView() {
        val dialog = dialog ?: return
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding?.appUpdateCardLayout?.applyHorizontalMargins()
        // A forced update hides the skip button while keeping its layout space, and blocks
        // cancelling.
        versionInfo?.takeIf { it.forceUpdate }?.also {
            binding?.appUpdateSkipButton?.invisible()
            setCancelable(false)
        }
        if (BuildConfig.PLAY_STORE_BUILD) {
            binding?.appUpdateButton?.text = getString(R.string.update_from_play_store)
        }
        bindClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // versionInfo must be read before setupView, which uses it for the forced-update check.
        binding = DialogAppUpdateBinding.inflate(requireActivity().layoutInflater)
        versionInfo = arguments?.getParcelable("VERSION_INFO_RESPONSE")
        StringBuilder().append("versionInfoResponse ").append(versionInfo?.appLink)
        setupView()
        registerEventBus(this)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus(this)
        // Clearing the binding releases the view; the click handlers reach it only through safe
        // calls.
        binding = null
    }

    companion object {

        private val TAG = AppUpdateDialog::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        /**
         * A null response is allowed; then the update button falls through to the skip path in
         * startDownload.
         */
        fun newInstance(versionInfoResponse: VersionInfoResponse?): AppUpdateDialog =
        AppUpdateDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("VERSION_INFO_RESPONSE", versionInfoResponse)
                }
            }
    }
}
