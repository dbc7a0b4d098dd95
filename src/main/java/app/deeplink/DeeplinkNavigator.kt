/*
 * Routes a link string to an Android screen. Phone links open the dialer, and URLs on another host
 * open in any browsable app. URLs on the app's own host are split by path: the web path is
 * dispatched on its "handler" query parameter, and every other path starts an in-app activity
 * chosen by substring match. In-app launches set the DECODED_LINK extra, which
 * DeeplinkHandler.resolveLink reads to pass the URI straight to its listener without resolving it
 * through Firebase.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import app.navigation.IntentNavigator
import com.ixlevio.R
import com.ixlevio.solsaRel.activities.AlertAndSubscriptionActivity
import com.ixlevio.common.activity.DeeplinkLandingActivity
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.dashboard.activity.DashboardActivity
import com.ixlevio.documents.DocumentNavigationActivity
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import com.ixlevio.reports.activity.SubReportActivity
import com.ixlevio.sensor.activities.FuelStatisticsActivity
import com.ixlevio.sensor.activities.SensorInformationActivity
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import com.ixlevio.webview.WebViewActivity

class DeeplinkNavigator(private val context: Context) {

    private val appContext = LocoApplication.instance
    companion object

    /**
     * Null, empty, non-URL input and own-host links with no path are ignored without any feedback.
     */
    fun openLink(deepLinkUrl: String?) {
        if (deepLinkUrl.isNullOrEmpty()) return
        if (deepLinkUrl.startsWith("tel:")) {
            val dialIntent =
                Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(deepLinkUrl) }
            // The dialer is started only when some activity resolves the intent; otherwise the
            // call silently does nothing.
            dialIntent.resolveActivity(context.packageManager)?.let {
                context.startActivity(dialIntent)
            }
            return
        }
        // Runs after the tel: check, so only strings matching Android's web URL pattern get past
        // this point.
        if (!Patterns.WEB_URL.matcher(deepLinkUrl).matches()) return
        val uri = Uri.parse(deepLinkUrl)
        // A URI whose host is null also differs from the app's host and takes the external branch.
        if (uri.host != appContext.getString(R.string.ixlevio_deeplink_host)) {
            // external links
            val intent = Intent()
            intent.apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_BROWSABLE)
                // NEW_TASK lets startActivity work when context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(deepLinkUrl)
            }
            intent.resolveActivity(context.packageManager)?.let {
                context.startActivity(intent)
            } ?: run {
                // When nothing resolves, the intent is still started on API 31 and above; below
                // that it is dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    context.startActivity(intent)
                }
            }
        } else {
            // Exact path equality here, unlike the substring matching used for the other in-app
            // paths.
            if (uri.path == appContext.getString(R.string.deeplink_web)) {
                // handling web intent
                val queryParamHandler: String? = uri.getQueryParameter("handler")
                // A web path without a "handler" parameter opens nothing.
                if (queryParamHandler != null) {
                    val queryParamUrl: String? = uri.getQueryParameter("url")
                    // The app's web view opens only a page of the app's own host.
                    val webLink = queryParamUrl?.takeIf { Uri.parse(it).host == appContext.getString(R.string.ixlevio_deeplink_host) }
                    val webLinkTitle = uri.getQueryParameter("title")
                    when (queryParamHandler) {
                        "chrome" -> {
                            // The Chrome tab receives the "url" parameter as given, without the
                            // host check applied to webLink.
                            IntentNavigator.openChromeTab(
                                context,
                                false,
                                queryParamUrl,
                                null
                            )
                            return
                        }

                        "webview" -> {
                            IntentNavigator.openGeneralWebView(
                                context,
                                webLink,
                                webLinkTitle
                            )
                            return
                        }

                        else -> {
                            // Any other handler value opens WebViewActivity with the whole
                            // deeplink URI, flagged so resolveLink treats it as already decoded.
                            val bundle = Bundle()
                            bundle.putBoolean("DECODED_LINK", true)
                            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                                data = uri
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtras(bundle)
                            })
                            return
                        }
                    }
                }
            } else {
                val path = uri.path
                if (path != null) {
                    val bundle = Bundle()
                    // Default target, kept when no branch matches and for the home tab,
                    // maintenance and support detail paths.
                    var className: Class<out Any?> = DeeplinkLandingActivity::class.java
                    // Branches are checked in order and the first match wins, so a path containing
                    // both the home tab and vehicle strings stays on the landing activity.
                    when {
                        path.contains(appContext.getString(R.string.deeplink_hometab)) -> {
                            // stays on the landing activity
                        }

                        path.contains(appContext.getString(R.string.deeplink_vehicle_sensor_info)) -> {
                            className = SensorInformationActivity::class.java
                        }

                        path.contains(appContext.getString(R.string.deeplink_sub_reports_fragment)) -> {
                            className = SubReportActivity::class.java
                        }

                        path.contains(appContext.getString(R.string.deeplink_fuel_statistics)) -> {
                            className = FuelStatisticsActivity::class.java
                        }

                        path.contains(appContext.getString(R.string.deeplink_vehicle_passbook))
                            || path.contains(appContext.getString(R.string.deeplink_vehicle))
                            || path.contains(appContext.getString(R.string.deeplink_history_passbook))
                            || path.contains(appContext.getString(R.string.deeplink_vehicle_mobilization_request))
                            || path.contains(appContext.getString(R.string.deeplink_bms_mobilization_requests))
                            -> {
                            className = VehicleDetailActivity::class.java
                        }

                        path.contains(appContext.getString(R.string.deeplink_pg_status))
                            || path.contains(appContext.getString(R.string.deeplink_yes_wallet)) -> {
                            className = DashboardActivity::class.java
                        }

                        path.contains(appContext.getString(R.string.deeplink_maintenance)) -> {
                        }

                        path.contains(appContext.getString(R.string.deeplink_support_detail)) -> {
                        }

                        path.contains(appContext.getString(R.string.deeplink_document_details)) -> {
                            className = DocumentNavigationActivity::class.java
                        }

                        path.contains(appContext.getString(R.string.deeplink_alert_detail)) -> {
                            className = AlertAndSubscriptionActivity::class.java
                        }

                        path.contains(appContext.getString(R.string.deeplink_renew_subscription)) -> {
                            className = RenewSubscriptionNavigationActivity::class.java
                            // Only the renew subscription route adds an extra; every route still
                            // gets DECODED_LINK in launchActivity.
                            bundle.putString(
                                "entry_source",
                                "renew_subscription"
                            )
                        }
                    }
                    launchActivity(uri, className, bundle)
                }
            }
        }
    }

    /**
     * Sets DECODED_LINK in the same bundle before copying it into the intent, so any extras added
     * by openLink are kept.
     */
    private fun launchActivity(uri: Uri, className: Class<out Any?>, bundle: Bundle) {
        bundle.putBoolean("DECODED_LINK", true)
        context.startActivity(Intent(context, className).apply {
            data = uri
            putExtras(bundle)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
