/*
 * Resolves an intent's link and turns the resulting URI into a DeeplinkEvent posted on the default
 * EventBus. Each public entry point passes resolveLink a success listener that picks the event
 * message and a failure callback. Intents flagged as already decoded skip resolution; all others
 * are resolved through Firebase Dynamic Links. DeeplinkClassifier picks its message by matching
 * the URI path against string resources, while the other listeners always post one fixed message.
 * Failures either go to logFailure with the intent's data string or are dropped.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.android.gms.tasks.OnFailureListener
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import org.greenrobot.eventbus.EventBus

object DeeplinkHandler {

    private var lastLinkId: Long? = 0

    /**
     * Posts "document_detail" with the resolved URI; a failure is reported with the intent's data
     * string.
     */
    fun openDocument(intent: Intent) {
        resolveLink(
            intent,
            DocumentDetailListener()
        ) { exception ->
            reportDocumentFailure(intent, exception)
        }
    }

    /**
     * Unlike the other entry points, failures here are discarded and the event message depends on
     * the URI path.
     */
    fun handleDeeplink(intent: Intent) {
        resolveLink(
            intent,
            DeeplinkClassifier()
        ) { exception -> ignoreFailure(exception) }
    }

    /**
     * A null intent data becomes an empty url string, so logFailure always gets a non-null value.
     */
    private fun reportDocumentFailure(intent: Intent, exception: Exception) {
        logFailure(
            intent.data?.toString().orEmpty(),
            "Document detail Onfailure"
        )
    }

    private fun ignoreFailure(exception: Exception) {
    }

    fun logFailure(url: String, message: String) {
    }

    class DocumentDetailListener : DeeplinkSuccessListener {
        override fun onSuccess(uri: Uri?) {
            EventBus.getDefault().post(DeeplinkEvent("document_detail", uri))
        }
    }

    fun openVehicle(intent: Intent) {
        resolveLink(
            intent,
            VehicleDetailListener()
        ) { exception ->
            reportVehicleFailure(intent, exception)
        }
    }

    private fun reportVehicleFailure(intent: Intent, exception: Exception) {
        logFailure(
            intent.data?.toString().orEmpty(),
            "vehicle details Onfailure"
        )
    }

    fun openWebUrl(intent: Intent) {
        resolveLink(intent, WebViewListener()) { exception ->
            reportWebFailure(intent, exception)
        }
    }

    private fun reportWebFailure(intent: Intent, exception: Exception) {
        logFailure(
            intent.data?.toString().orEmpty(),
            "Web Url Onfailure"
        )
    }

    class VehicleDetailListener : DeeplinkSuccessListener {
        override fun onSuccess(uri: Uri?) {
            EventBus.getDefault().post(DeeplinkEvent("vehicle_detail", uri))
        }
    }

    class WebViewListener : DeeplinkSuccessListener {
        override fun onSuccess(uri: Uri?) {
            EventBus.getDefault().post(DeeplinkEvent("web_view", uri))
        }
    }

    class DeeplinkClassifier : DeeplinkSuccessListener {
        override fun onSuccess(uri: Uri?) {
            // Substring test on the path; a null uri or null path yields false, so such links fall
            // through to "other_deeplink".
            fun isDeeplinkPath(entity: String) = uri?.path?.contains(entity) == true

            EventBus.getDefault().post(
                when {
                    // Branches are tried in order and the first match wins, so a path containing
                    // both the home tab and maintenance strings posts a home tab event.
                    isDeeplinkPath(LocoApplication.instance.getString(R.string.hometab_deeplink_path)) -> {
                        val queryParamScreen = uri?.getQueryParameter("screen")
                        // Kotlin's nullable equals returns false for a missing "screen" parameter,
                        // giving "home_tab"; the comparison is case-sensitive.
                        if (queryParamScreen.equals(
                                LocoApplication.instance
                                    .getString(R.string.deeplink_alert_screen)
                            )
                        ) {
                            DeeplinkEvent("deeplink_alert", uri)
                        } else {
                            DeeplinkEvent("home_tab", uri)
                        }
                    }

                    isDeeplinkPath(LocoApplication.instance.getString(R.string.deeplink_maintenance)) -> {
                        DeeplinkEvent("deeplink_maintenance", uri)
                    }

                    isDeeplinkPath(LocoApplication.instance.getString(R.string.deeplink_document_details)) -> {
                        DeeplinkEvent("document_detail", uri)
                    }

                    isDeeplinkPath(LocoApplication.instance.getString(R.string.deeplink_support_detail)) -> {
                        DeeplinkEvent("support_detail", uri)
                    }

                    else -> {
                        DeeplinkEvent("other_deeplink", uri)
                    }
                }
            )
        }
    }

    /**
     * Delivers at most one callback per call: the decoded shortcut or a resolved link go to
     * successListener, and a task error or a result without a link goes to failureListener.
     */
    fun resolveLink(
        intent: Intent,
        successListener: DeeplinkSuccessListener,
        failureListener: OnFailureListener
    ) {
        // Links already decoded by the app are passed on without resolving them again
        if (intent.getBooleanExtra("DECODED_LINK", false)) {
            successListener.onSuccess(intent.data)
            return
        }

        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

            .addOnSuccessListener { result ->
                result?.let {
                    val uri = it.link
                    when {
                        uri != null -> {
                            successListener.onSuccess(uri)
                        }
                        else -> {
                            // A result with no link is turned into a failure whose message is the
                            // result's toString.
                            failureListener.onFailure(Exception(it.toString()))
                        }
                    }
                }
            }
            .addOnFailureListener(failureListener)
    }
}
