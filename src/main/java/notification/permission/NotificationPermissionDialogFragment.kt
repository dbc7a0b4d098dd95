/*
 * Shows a full-screen dialog that cannot be cancelled, asking the user to allow notifications.
 * Allow requests POST_NOTIFICATIONS with request code 1003. Both Allow and Skip log a Firebase
 * analytics event tagged with the Android platform, then dismiss the dialog.
 */
package notification.permission

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.Analytics
import app.analytics.AnalyticsEventParams
import app.common.PermissionUtils
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.DialogNotificationPermissionBinding
import com.ixlevio.R

class NotificationPermissionDialogFragment : BaseDialogFragment() {

    private var binding: DialogNotificationPermissionBinding? = null

    companion object {
        fun newInstance() = NotificationPermissionDialogFragment()
    }

    private fun requestNotificationPermission() {
        // The host activity is passed rather than this fragment, together with request code 1003.
        PermissionUtils.requestPermission(
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS,
            1003
        )
    }

    private fun bindClickListeners() {
        binding?.apply {
            allowButton.setOnClickListener(::onAllowClick)
            skipButton.setOnClickListener(::onSkipClick)
        }
    }

    /**
     * The permission request and the event run before dismissDialog(), while the fragment is still
     * attached and requireActivity() can return the activity.
     */
    private fun onAllowClick(v: View) {
        requestNotificationPermission()
        trackEvent("App_Permission_GetNotification_CTA_CLICK")
        dismissDialog()
    }

    private fun onSkipClick(v: View) {
        trackEvent("App_Permission_Skip_CTA_Click")
        dismissDialog()
    }

    private fun trackEvent(eventName: String) {
        Analytics.logEvent(
            eventName,
            AnalyticsEventParams().setProperty("Platform", "Android"),
            Analytics.AnalyticsProvider.FIREBASE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with the activity's inflater and no parent, and its root becomes
        // the dialog view.
        binding = DialogNotificationPermissionBinding.inflate(requireActivity().layoutInflater)
        bindClickListeners()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is gone. bindClickListeners skips its work while the
        // binding is null.
        binding = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_notification_permission
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun isFullscreen(): Boolean {
        return true
    }

}
