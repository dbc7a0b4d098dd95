/*
 * Builds and starts the Intents that move the user between the app's screens and out to system or
 * external apps. Each method puts values under fixed string keys that the target screen must read
 * with the same spelling, then starts the Intent from the given Context or Activity, an
 * ActivityResultLauncher, or startActivityForResult with a request code. Instance methods share a
 * lazily built PreferenceStore and a DeeplinkNavigator kept after its first use. The store is read
 * by the access-check routes, which choose between the user-restriction screen and the landing
 * screen. The companion object holds routes callable without an instance, such as login, reports,
 * video, settings and the custom-tab fallback callback.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import attachment.upload.Attachment
import chrometab.ChromeTabs
import chrometab.CustomTabCallback
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.allvehiclemap.AllVehicleMapActivity
import com.ixlevio.solsaRel.activities.AlertAndSubscriptionActivity
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.dashboard.activity.DashboardActivity
import com.ixlevio.datetimepicker.DateTimePickerActivity
import com.ixlevio.device.DeviceNavigationActivity
import com.ixlevio.syleTia.activity.DeviceInstallationGuideActivity
import com.ixlevio.syleTia.activity.SyleTiaActivity
import com.ixlevio.documents.DocumentAttachmentDisplayActivity
import com.ixlevio.documents.DocumentNavigationActivity
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.googlePlaces.activity.GooglePlacesAutocompleteActivity
import com.ixlevio.landing.landingdashboard.VideoPlayerLandscapeActivity
import com.ixlevio.language.activity.SelectLanguageActivity
import com.ixlevio.maintenanceReminders.activities.AddServiceScheduleNavigationActivity
import com.ixlevio.maintenanceReminders.activities.ServiceRecordNavigationActivity
import com.ixlevio.maintenanceReminders.activities.ServiceScheduleNavigationActivity
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.newReports.ReportNavigationActivity
import com.ixlevio.newReports.reportDialog.ReportGeneratedDialogActivity
import com.ixlevio.newReports.service.ReportDownloadService
import com.ixlevio.notificationCentre.NotificationCentreActivity
import com.ixlevio.onboarding.activities.FleetInfoInputActivity
import com.ixlevio.onboarding.activities.OnBoardingActivityLight
import com.ixlevio.onboarding.activities.SelectRegionActivity
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import com.ixlevio.sensor.activities.EvLandscapeChartActivity
import com.ixlevio.sensor.activities.EvStatisticsActivity
import com.ixlevio.sensor.activities.FuelStatisticsActivity
import com.ixlevio.sensor.activities.FuelStatisticsChartLandscapeActivity
import com.ixlevio.sensor.activities.SensorInformationActivity
import com.ixlevio.sensor.model.BatteryLevelChartResponseModel
import com.ixlevio.sensor.model.BatteryTempChartResponseData
import com.ixlevio.sensor.model.BatteryUsageChartResponseData
import com.ixlevio.sensor.model.FuelStatisticResponseData
import com.ixlevio.sensor.model.SensorData
import com.ixlevio.splash.SplashActivity
import com.ixlevio.user.data.EnterOtpActivityLight
import com.ixlevio.user.data.UserPropertyActivity
import com.ixlevio.user.geofence.model.Geofence
import com.ixlevio.user.login.SubLoginActivity
import com.ixlevio.user.profile.SelectUnitActivity
import com.ixlevio.user.resetPassword.ResetPasswordActivity
import com.ixlevio.userRestriction.UserRestrictionActivity
import com.ixlevio.userRestriction.UserRestrictionResponseModel
import com.ixlevio.vehicle1.VehicleAssetActivity
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import com.ixlevio.vehicle1.activity.VehicleFaultsDetailActivity
import com.ixlevio.vehicle1.activity.VehicleIconDetailActivity
import com.ixlevio.vehicle1.deviceHealth.DeviceHealthActivity
import com.ixlevio.vehicle1.evvelin.EvvelinNavigationActivity
import com.ixlevio.vehicle1.eta.model.LocoPlace
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.obbetix.MobilizationStatusDialogActivity
import com.ixlevio.vehicle1.model.VehicleDetails
import com.ixlevio.vt.activities.VtVideoActivity
import com.ixlevio.vt.dvr.RequestDvrActivity
import com.ixlevio.vt.liveStream.activity.VtLiveStreamActivity
import com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity
import com.ixlevio.webview.generalWebView.GeneralWebViewActivity
import com.ixlevio.webview.ssoLogin.SsoLoginWebViewActivity
import app.deeplink.DeeplinkNavigator
import utils.ViewUtils
import app.notifications2.NotificationPrefs
import performance.PerformanceAssetModel
import preferences.PreferenceStore
import range.DateRange
import app.common.ColorHelper
import app.common.OnboardingRouter
import app.common.DateUtils
import app.common.ToastUtils
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

/**
 * Keeps no per-screen state beyond the preference store and the cached deeplink navigator, so
 * callers pass the Context on each call.
 */
class IntentNavigator {
    /**
     * Built on first access from the application instance rather than from a caller's Context, so
     * it does not hold any activity. The same Gson instance later parses the restriction JSON in
     * the access checks.
     */
    private val prefs: PreferenceStore by lazy {
        val mPREFS_NAME = "MyPrefs"
        PreferenceStore(
            mPREFS_NAME,
            LocoApplication.instance,
            Gson()
        )
    }

    /**
     * Starts the landing screen with no flags or extras, so it is stacked on the caller's task.
     * openLandingClearTask and openLandingTab are the variants that change task behaviour.
     */
    fun openLandingScreen(context: Context) {
        val intent = Intent(context, V3LandingNavigationActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Shared by the four tab helpers near the end of the class, and nothing starts when id is
     * null. The key string is stored as the value under vehicle_detail_fragment and is also the
     * key that holds the vehicle id. For example, openHistoryVehicle(ctx, 42) puts
     * vehicle_detail_fragment=History and History=42.
     */
    private fun openVehicleDetail(context: Context, id: Long?, key: String?) {
        id?.let { vehicleId ->
            val intent = Intent(context, VehicleDetailActivity::class.java)
            val bundle = Bundle().apply {
                putString("vehicle_detail_fragment", key)
                putLong(key, vehicleId)
            }
            intent.putExtras(bundle)
            // NEW_TASK is needed when the Context is not an Activity, since a non-activity context
            // has no task to add the screen to.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Activity-based route behind the three public openVehicleDetail wrappers. Unlike
     * openVehicleDetail it sets no task flags, so the detail screen joins the caller's task. A
     * null boolean is stored as false.
     */
    private fun openVehicleDetailWithFlags(
        activity: Activity,
        id: Long?,
        key: String?,
        bool: Boolean? = false,
        boolSecond: Boolean? = false
    ) {
        id?.let { vehicleId ->
            val intent = Intent(activity, VehicleDetailActivity::class.java)
            val bundle = Bundle().apply {
                putString("vehicle_detail_fragment", key)
                putLong(key, vehicleId)
                putBoolean("vehicle_detail_fragment", bool ?: false)
                // This flag tells the detail screen whether to show the history bottom sheet named
                // by the key. Of the wrappers, only openVehicleDetailTab sets it to true.
                putBoolean(
                    "view_bms_obbetix_history_bottom_sheet",
                    boolSecond ?: false
                )
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * The three wrappers pass a null key and differ only in the two booleans. This one passes
     * (false, true), openVehicleDetailNoTab passes (false, false) and openVehicleDetailWithBoolean
     * passes (true, false).
     */
    fun openVehicleDetailTab(activity: Activity, id: Long?) {
        openVehicleDetailWithFlags(
            activity,
            id,
            null,
            false,
            true
        )
    }

    fun openVehicleDetailNoTab(activity: Activity, id: Long?) {
        openVehicleDetailWithFlags(activity, id, null, false, false)
    }

    fun openVehicleDetailWithBoolean(activity: Activity, id: Long?) {
        openVehicleDetailWithFlags(activity, id, null, true, false)
    }

    /**
     * Hands the link to DeeplinkNavigator.openLink rather than showing a toast. It returns without
     * effect when context is null or the link is null or empty.
     */
    fun showToast(context: Context?, deeplinkUrl: String?, showSnackbar: Boolean = true) {
        if (context == null || deeplinkUrl == null || TextUtils.isEmpty(deeplinkUrl)) {
            return
        }
        // The navigator is created once with the first non-null context and reused afterwards,
        // even when a later call passes a different context.
        if(toaster == null) {
            toaster = DeeplinkNavigator(context)
        }
        toaster?.openLink(deeplinkUrl)
    }
    private var toaster: DeeplinkNavigator?=null

    /**
     * If either argument is null, it falls back to the plain access-checked home route. Otherwise
     * the stored restriction JSON decides. An unrestricted user gets the landing screen, with the
     * uri as its data and the decoded flag under DECODED_LINK.
     */
    fun openLandingWithLink(activity: Activity, uri: Uri?, decodedLink: Boolean?) {
        if (uri == null || decodedLink == null) {
            openHomeWithAccessCheck(activity)
            return
        }
        val json = prefs.getStringValue("user_restriction_access_control", "")
        // Any exception from Gson, such as malformed JSON, becomes null here, so navigation goes
        // on to the landing branch instead of failing.
        val userRestrictionResponseModel = try {
            prefs.gson.fromJson(
                json,
                UserRestrictionResponseModel::class.java
            )
        } catch (e: Exception) {
            null
        }
        // True only when the schedule is present and isAccessible is false. For example,
        // {accessSchedule:{isAccessible:false}} gives true and routes to the restriction screen. A
        // missing entry, a null schedule or isAccessible=true gives false.
        val accessible = userRestrictionResponseModel?.accessSchedule?.isAccessible?.not() ?: false
        if (accessible) {
            // showRefresh is false here. The restriction route clears the task, so the screens
            // under the caller are gone afterwards.
            openUserRestriction(activity, false)
        } else {
            val landingActivityIntent = Intent(activity, V3LandingNavigationActivity::class.java)
            landingActivityIntent.data = uri
            landingActivityIntent.putExtra("DECODED_LINK", decodedLink)
            landingActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(landingActivityIntent)
        }
    }

    /**
     * Same restriction check as openLandingWithLink, but with no link to forward. Restricted users
     * get the restriction screen in a cleared task, and everyone else gets the landing screen
     * stacked on the current task.
     */
    fun openHomeWithAccessCheck(activity: Activity) {
        val json = prefs.getStringValue("user_restriction_access_control", "")
        val userRestrictionResponseModel = try {
            val responseModel = prefs.gson.fromJson(
                json,
                UserRestrictionResponseModel::class.java
            )
            responseModel
        } catch (e: Exception) {
            null
        }
        val accessible = userRestrictionResponseModel?.accessSchedule?.isAccessible?.not() ?: false
        if (accessible) {
            openUserRestriction(activity, false)
        } else {
            openLandingScreen(activity)
        }
    }

    /** After sign-in: the onboarding step that is due, else home with the access check. */
    fun navigateAfterLogin(activity: Activity) {
        // The home route runs only when handleOnboarding returns false. A true result leaves the
        // navigation to the onboarding step and starts no landing screen here.
        if (!OnboardingRouter.handleOnboarding(activity)) openHomeWithAccessCheck(activity)
    }

    /**
     * The landing screen reads open_landing_tab_by_tag to choose its starting tab. NEW_TASK
     * without CLEAR_TASK keeps the activities already in the task.
     */
    fun openLandingTab(activity: Activity, tabTag: String) {
        val intent = Intent(activity, V3LandingNavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("open_landing_tab_by_tag", tabTag)
        activity.startActivity(intent)
    }

    /**
     * CLEAR_TASK together with NEW_TASK finishes every activity in the task before landing starts,
     * so pressing back on landing leaves the app.
     */
    fun openLandingClearTask(activity: Activity) {
        val intent = Intent(activity, V3LandingNavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    /**
     * Several routes open DashboardActivity and differ only in which extra key they put. Here the
     * driver parcel itself is the value under driver_edit_fragment.
     */
    fun openDriverEdit(activity: FragmentActivity, driver: DriverModel?) {
        val intent = Intent(activity, DashboardActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("driver_edit_fragment", driver)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * The id is put as given, so a null id reaches the sensor screen as a null extra.
     */
    fun openSensorInfo(context: Context, id: Long?) {
        val intent = Intent(context, SensorInformationActivity::class.java)
        intent.putExtra("vehicle_id", id)
        context.startActivity(intent)
    }

    fun openEvStatistics(context: Context, number: String?, uuid: SensorData?, id: Long?) {
        val intent = Intent(context, EvStatisticsActivity::class.java)
        intent.putExtra("vehicle_number", number)
        intent.putExtra("vehicle_id", id)
        context.startActivity(intent)
    }

    /**
     * The fuel statistics screen receives both the vehicle id and the sensor uuid, and either may
     * be null.
     */
    fun openFuelStatistics(context: Context, id: Long?, uuid: Long?) {
        val intent = Intent(context, FuelStatisticsActivity::class.java)
        intent.putExtra("vehicle_id", id)
        intent.putExtra("sensor_uuid", uuid)
        context.startActivity(intent)
    }

    fun openFuelStatisticsChart(context: Context, fuelStatisticResponseData: FuelStatisticResponseData?) {
        val intent = Intent(context, FuelStatisticsChartLandscapeActivity::class.java)
        intent.putExtra("fuel_statistic", fuelStatisticResponseData)
        context.startActivity(intent)
    }

    /**
     * The asset screen receives the vehicle id under eta_fragment, together with the place and the
     * icon details model.
     */
    fun openEtaDetail(activity: Activity, id: Long?, place: LocoPlace?, model: VehicleIconDetail?) {
        val intent = Intent(activity, VehicleAssetActivity::class.java)
        intent.putExtra("eta_fragment", id)
        intent.putExtra("place", place)
        intent.putExtra("vehicle_icon_details", model)
        activity.startActivity(intent)
    }

    /**
     * UserPropertyActivity receives its fragment name in active_fragment. openEditProfile and
     * openGeofenceEditor use the same key with other values.
     */
    fun openIconSelector(activity: Activity) {
        val intent = Intent(activity, UserPropertyActivity::class.java)
        intent.putExtra("active_fragment", "select_icon")
        activity.startActivity(intent)
    }

    /**
     * Opens the asset screen with only the given value under vehicle_detail_nal.
     */
    fun openVehicleAssetByNal(activity: Activity, nal: Long) {
        val intent = Intent(activity, VehicleAssetActivity::class.java)
        intent.putExtra("vehicle_detail_nal", nal)
        activity.startActivity(intent)
    }

    /**
     * Same asset screen as openVehicleAssetByNal, but here pos goes under driver_name_list with
     * the add_unselect_driver flag beside it.
     */
    fun openVehicleAssets(activity: Context, addUnselectDriver: Boolean, pos: Long?) {
        val intent = Intent(activity, VehicleAssetActivity::class.java)
        intent.putExtra("driver_name_list", pos)
        intent.putExtra("add_unselect_driver", addUnselectDriver)
        activity.startActivity(intent)
    }

    /**
     * The dashboard receives the localized find-nearest-vehicle string under
     * asset_locator_fragment.
     */
    fun openAssetLocator(activity: Activity) {
        val intent = Intent(activity, DashboardActivity::class.java)
        intent.putExtra("asset_locator_fragment", activity.getString(R.string.small_find_nearest_vehicle))
        activity.startActivity(intent)
    }

    /**
     * The key is written into the caller's Bundle before it is copied into the Intent, so the
     * caller's Bundle object also contains reset_password_fragments afterwards.
     */
    fun openResetPassword(activity: Activity, key: String?, bundle: Bundle) {
        val intent = Intent(activity, ResetPasswordActivity::class.java)
        bundle.putString("reset_password_fragments", key)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Start and end are put even when the range is null, so both then arrive as null. entry_source
     * alert_details separates this route from openCreateSubscription, which opens the same
     * activity with create_subscription.
     */
    fun openAlertDetails(
        context: Context,
        alertId: Long,
        alertName: String,
        selectedDateIndex: Int,
        selectedDateTimeRange: DateRange<Long, Long>?
    ) {
        val intent = Intent(context, AlertAndSubscriptionActivity::class.java)
        intent.putExtra("key_alert_id", alertId)
        intent.putExtra("key_alert_title", alertName)
        intent.putExtra("key_selected_date_index", selectedDateIndex)
        intent.putExtra(
            "key_selected_start_time",
            selectedDateTimeRange?.start
        )
        intent.putExtra(
            "key_selected_end_time",
            selectedDateTimeRange?.end
        )
        intent.putExtra("entry_source", "alert_details")
        context.startActivity(intent)
    }

    /**
     * Every id and name may be null and is put as given. The optional alert filter goes under
     * key_alert_name.
     */
    fun openCreateSubscription(
        context: Context,
        subscriptionId: Long?,
        subscriptionTitle: String?,
        subscriptionKind: String?,
        alertId: Long?,
        alertFilter: SubscriptionAlertFilter? = null
    ) {
        val intent = Intent(context, AlertAndSubscriptionActivity::class.java)
        intent.putExtra("key_subscription_id", subscriptionId)
        intent.putExtra("key_subscription_name", subscriptionTitle)
        intent.putExtra("key_subscription_kind", subscriptionKind)
        intent.putExtra("key_alert_name", alertFilter)
        intent.putExtra("key_alert_id", alertId)
        intent.putExtra("entry_source", "create_subscription")
        context.startActivity(intent)
    }

    /**
     * Every call sets NEW_TASK. When source is exactly onboarding, the flags are replaced by
     * CLEAR_TASK|NEW_TASK so the language screen starts in a fresh task. Any other source keeps
     * the existing stack below it.
     */
    fun openLanguageSelect(context: Context, source: String) {
        val intent = Intent(context, SelectLanguageActivity::class.java).apply {
            putExtra("source", source)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (source == "onboarding") {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        context.startActivity(intent)
    }

    /**
     * Clears the task and reopens landing with a boolean extra whose key contains spaces, so the
     * landing screen must read that exact text.
     */
    fun openRecentReport(context: Context) {
        val intent = Intent(context, V3LandingNavigationActivity::class.java).apply {
            putExtra("open recent report from dialog", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }


    /**
     * Calling overridePendingTransition(0, 0) right after startActivity removes the enter and exit
     * animations for this switch. It only takes effect when it follows the start.
     */
    fun openOnboarding(activity: Activity) {
        activity.startActivity(Intent(activity, OnBoardingActivityLight::class.java))
        activity.overridePendingTransition(0, 0)
    }

    /**
     * The onboarding input screen receives src under onboarding_user_input_frag, and src may be
     * null.
     */
    fun openFleetInfo(activity: Activity, src: String?) {
        val intent = Intent(activity, FleetInfoInputActivity::class.java)
        intent.putExtra("onboarding_user_input_frag", src)
        activity.startActivity(intent)
    }

    /**
     * Both extras are put even when null. openOrderDetail reuses this route with
     * order_detail_screen as the entry source and a real order id, while other callers leave
     * orderId null.
     */
    fun openRenewSubscription(context: Context?, entrySource: String?, orderId: String? = null) {
        val intent = Intent(context, RenewSubscriptionNavigationActivity::class.java)
        intent.putExtra("entry_source", entrySource)
        intent.putExtra("order_id", orderId)
        context?.startActivity(intent)
    }

    fun openOrderDetail(orderId: String, context: Context) {
        openRenewSubscription(context, "order_detail_screen", orderId)
    }

    /**
     * Used by both access-check routes. CLEAR_TASK|NEW_TASK removes everything under this screen,
     * so back cannot return to earlier screens. show_refresh is passed through as given.
     */
    fun openUserRestriction(context: Context, showRefresh: Boolean) {
        val intent = Intent(context, UserRestrictionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("show_refresh", showRefresh)
        context.startActivity(intent)
    }

    /**
     * The three battery chart routes open one landscape activity and differ in CHART_TYPE and
     * payload type. Only the level chart also passes SELECTED_DAY. The type strings must match,
     * letter for letter, what the chart activity compares against.
     */
    fun openBatteryLevelChart(
        context: Context,
        data: BatteryLevelChartResponseModel,
        selectedNumberOfDay: String,
        chartBottomDate: String
    ) {
        val intent = Intent(context, EvLandscapeChartActivity::class.java)
        intent.apply {
            putExtra("CHART_TYPE", "BATTERY_LEVE_CHART_TYPE")
            putExtra("LANDSCAPE_ACTIVITY_DATA", data)
            putExtra("SELECTED_DAY",selectedNumberOfDay)
            putExtra("CHART_BOTTOM_DATE",chartBottomDate)

        }
        context.startActivity(intent)
    }

    /**
     * Same chart activity as the level chart, with the temperature payload and no selected-day
     * value.
     */
    fun openBatteryTempChart(
        context: Context,
        data: BatteryTempChartResponseData,
        chartBottomDate: String
    ) {
        val intent = Intent(context, EvLandscapeChartActivity::class.java)
        intent.apply {
            putExtra("CHART_TYPE", "BATTERY_TEMP_CHART_TYPE")
            putExtra("LANDSCAPE_ACTIVITY_DATA", data)
            putExtra("CHART_BOTTOM_DATE",chartBottomDate)
        }
        context.startActivity(intent)
    }

    /**
     * Same chart activity again, with the usage payload and the bottom date only.
     */
    fun openBatteryUsageChart(
        context: Context,
        data: BatteryUsageChartResponseData,
        chartBottomDate: String
    ) {
        val intent = Intent(context, EvLandscapeChartActivity::class.java)
        intent.apply {
            putExtra("CHART_TYPE", "BATTERY_USAGE_CHART_TYPE")
            putExtra("LANDSCAPE_ACTIVITY_DATA", data)
            putExtra("CHART_BOTTOM_DATE",chartBottomDate)
        }
        context.startActivity(intent)
    }

    /**
     * The OTP screen receives the full number with country code, the phone id and the source, and
     * any of them may be null.
     */
    fun openEnterOtp(
        activity: FragmentActivity,
        numberWithCountryCode: String?,
        phoneId: Long?,
        source: String?
    ) {
        val intent = Intent(activity, EnterOtpActivityLight::class.java).apply {
            putExtra("number", numberWithCountryCode)
            putExtra("phone_id", phoneId)
            putExtra("source", source)
        }
        activity.startActivity(intent)
    }

    /**
     * The service record, service schedule and add-schedule routes copy a caller-built Bundle into
     * the Intent whole, so the extra keys are set by the callers.
     */
    fun openServiceRecord(context: Context?, bundle: Bundle) {
        val intent = Intent(context, ServiceRecordNavigationActivity::class.java)
        intent.putExtras(bundle)
        context?.startActivity(intent)
    }

    fun openServiceSchedule(context: Context?, bundle: Bundle) {
        val intent = Intent(context, ServiceScheduleNavigationActivity::class.java)
        intent.putExtras(bundle)
        context?.startActivity(intent)
    }

    /**
     * The result comes back to this activity's onActivityResult with request code 2000, which the
     * caller has to match to handle it.
     */
    fun openAddServiceSchedule(activity: Activity, bundle: Bundle) {
        val intent = Intent(activity, AddServiceScheduleNavigationActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivityForResult(
            intent,
            2000
        )
    }

    /**
     * The context is checked before the Intent is built, so a null context does nothing. The three
     * values are put even when they are null.
     */
    fun openDeviceHealth(context: Context?, vehicleId: Long?, motionStatus: Int?, motionSince: Long?) {
        if (context != null) {
            val intent = Intent(context, DeviceHealthActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            intent.putExtra("motion_status", motionStatus)
            intent.putExtra("motion_since", motionSince)
            context.startActivity(intent)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
     * permission is needed. The tel URI is made by formatting the tel_str resource with the
     * number.
     */
    fun dialNumber(context: Context, contactNumber: String?) {
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        phoneIntent.data = Uri.parse(String.format(context.getString(R.string.tel_str), contactNumber))
        context.startActivity(phoneIntent)
    }

    /**
     * Uses a bare mailto: URI, with the recipient in EXTRA_EMAIL and a fixed subject. If
     * resolveActivity finds no app for SENDTO, nothing starts and no message is shown.
     */
    fun sendEmail(context: Context, recipient: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, "Enquiry")
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * The chooser asks the user for a target each time, using title as its heading. NEW_TASK is
     * set on the chooser, not on the inner send intent.
     */
    fun shareText(activity: Activity, text: String?, title: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, title)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(shareIntent)
    }

    /**
     * Null, empty or whitespace-only URLs return at once. When no installed app resolves the VIEW
     * intent, a toast says so instead of starting anything.
     */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank())
            return
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.postToastResource(R.string.no_app_found_to_open_URL)
        }
    }

    /**
     * Restarts the flow at the splash screen in a fresh task, and the zero transition afterwards
     * suppresses the animation.
     */
    fun restartToSplash(activity: Activity) {
        val splashIntent = Intent(activity, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(splashIntent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Goes through the same start sequence as restartToSplash.
     */
    fun restartToSplashWithIntent(activity: Activity, targetIntent: Intent) {
        val splashIntent = Intent(activity, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(splashIntent)
        activity.overridePendingTransition(0, 0)
    }

    fun openSelectUnit(activity: Activity) {
        activity.startActivity(Intent(activity, SelectUnitActivity::class.java))
    }

    /**
     * A null context does nothing. Otherwise the live stream screen gets the vehicle id, which may
     * be null.
     */
    fun openLiveStream(context: Context?, vehicleId: Long?) {
        context?.let {
            val intent = Intent(it, VtLiveStreamActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            it.startActivity(intent)
        }
    }

    /**
     * Unlike sendEmail, the address goes into the mailto URI itself. A chooser titled with the
     * send_email string is always shown.
     */
    fun composeEmail(context: Context, emailAddress: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$emailAddress")
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_email)))
    }

    /**
     * Several keys here contain spaces and must be read with the same spelling. The back button
     * shows by default, and the type and category default to null.
     */
    fun openDeviceInstallGuide(
        context: Context,
        entrySource: String,
        deviceType: String? = null,
        deviceCategory: String? = null,
        shouldShowBackButton: Boolean = true
    ) {
        val intent = Intent(context, DeviceInstallationGuideActivity::class.java).apply {
            putExtra("entry_source", entrySource)
            putExtra("install device type", deviceType)
            putExtra("show back button", shouldShowBackButton)
            putExtra("device category", deviceCategory)
        }
        context.startActivity(intent)
    }

    /**
     * NEW_TASK lets this start from a non-activity Context.
     */
    fun openAllVehicleMap(context: Context) {
        val intent = Intent(context, AllVehicleMapActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /** Opens the dashboard screen on the item's fragment; nothing without an item. */
    fun openDashboardPreferenceDetail(activity: Activity, item: dashboardprefs.DashboardPreferenceItem?) {
        item ?: return
        // The item's fragmentTag is both the extra key and its value.
        activity.startActivity(Intent(activity, DashboardActivity::class.java).putExtra(item.fragmentTag, item.fragmentTag))
    }

    /**
     * The performance model is wrapped in a Bundle under performance_fragment before it reaches
     * the dashboard.
     */
    fun openPerformance(activity: Activity, performance: PerformanceAssetModel?) {
        val bundle = Bundle().apply {
            putParcelable("performance_fragment", performance)
        }
        val intent = Intent(activity, DashboardActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun openSelectRegion(context: Context) {
        context.startActivity(Intent(context, SelectRegionActivity::class.java))
    }

    /**
     * Each of these four helpers picks a tab through the key string it passes to
     * openVehicleDetail, and that key also holds the id. For example, openNoGpsTab(ctx, 7) puts
     * vehicle_detail_fragment=no_gps_fragment and no_gps_fragment=7.
     */
    fun openExpiredVehicles(context: Context, id: Long?) {
        openVehicleDetail(context, id, "expired_fragment")
    }

    fun openHistoryVehicle(context: Context, id: Long?) {
        openVehicleDetail(context, id, "History")
    }

    fun openNoGpsTab(context: Context, id: Long?) {
        openVehicleDetail(context, id, "no_gps_fragment")
    }

    fun openLocationTab(context: Context, id: Long?) {
        openVehicleDetail(context, id, "location_fragment")
    }

    /**
     * Tries Google Maps first, with a URI made from the maps_navigation_uri resource, the
     * coordinates as strings and the label. If Maps does not resolve, it opens the Play Store page
     * from the play_store_app_link resource. If that start throws, it opens the https Play Store
     * URL instead. Any exception in the chain is caught and discarded.
     */
    fun openMapNavigation(latLng: LatLng, context: Context, vehicleLabel: String?) {
        try {
            val gmmIntentUri = Uri.parse(
                String.format(
                    context.getString(R.string.maps_navigation_uri),
                    latLng.latitude.toString(),
                    latLng.longitude.toString(),
                    vehicleLabel
                )
            )
            var mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // NEW_TASK with MULTIPLE_TASK asks for Maps in its own task, separate from the app's
            // task.
            mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapIntent)
            } else {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                String.format(
                                    context.getString(R.string.play_store_app_link),
                                    "com.google.android.apps.maps"
                                )
                            )
                        )
                    )
                } catch (exception: Exception) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" +"com.google.android.apps.maps"
                            )
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * Formats the number and message into the whatsapp_message_format resource and limits the VIEW
     * intent to the WhatsApp package. When no activity matches, startActivity throws, and the
     * catch turns that into a short toast.
     */
    fun openWhatsApp(number: String?, message: String?, context: Context) {
        val whatsAppUri = String.format(
            context.getString(R.string.whatsapp_message_format),
            number,
            message,
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(whatsAppUri)
        intent.setPackage("com.whatsapp")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.postShortToast(context.getString(R.string.no_whatsapp_msg))
        }
    }

    /**
     * Takes the Maps launch intent and replaces its action and data with a VIEW of the formatted
     * directions URL between the two points. Exceptions are printed and swallowed, so the caller
     * never sees a failure.
     */
    fun openMapDirections(activity: Activity, sourceLocation: LatLng, destinationLocation: LatLng) {
        try {
            val uri =
                String.format(
                    activity.getString(R.string.maps_navigation_url),
                    sourceLocation.latitude.toString(),
                    sourceLocation.longitude.toString(),
                    destinationLocation.latitude.toString(),
                    destinationLocation.longitude.toString()
                )
            val intent: Intent? = activity.packageManager
                .getLaunchIntentForPackage("com.google.android.apps.maps")
            intent?.action = Intent.ACTION_VIEW
            intent?.data = Uri.parse(uri)
            activity.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The intent is limited to the Maps package, so without Maps the start throws, and the
     * exception is caught and printed.
     */
    fun openMapQuery(activity: Activity, latLng: LatLng) {
        try {
            val uri = String.format(
                activity.getString(R.string.maps_navigation_query),
                latLng.latitude.toString(), latLng.longitude.toString()
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.google.android.apps.maps")
            activity.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Request code 2525 identifies this result in the activity's onActivityResult. The vehicle
     * details go under vehicle_icon_details, the same key openEtaDetail uses for its icon model.
     */
    fun openVehicleIconDetail(
        activity: VehicleDetailActivity,
        vehicle: VehicleDetails?,
        id: Long?
    ) {
        StringBuilder().append("openVehicleIconDetailActivity vehicleIcon").append(vehicle)
        val intent = Intent(activity, VehicleIconDetailActivity::class.java)
        intent.putExtra("vehicle_id", id)
        intent.putExtra("vehicle_icon_details", vehicle)
        activity.startActivityForResult(
            intent,
            2525
        )
    }

    /**
     * device_number is added only together with a non-null deviceId, so a null id sends just
     * entry_source.
     */
    fun openDeviceNavigation(context: Context, deviceId: Int?, deviceNumber: String?, entrySource: String?) {
        val intent = Intent(context, DeviceNavigationActivity::class.java)
        val bundle = Bundle().apply {
            deviceId?.let {
                putInt("device_id", it)
                putString("device_number", deviceNumber)
            }
            putString("entry_source", entrySource)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Same UserPropertyActivity as the icon selector, with the edit_profile fragment name.
     */
    fun openEditProfile(context: Context) {
        val intent = Intent(context, UserPropertyActivity::class.java)
        intent.putExtra("active_fragment", "edit_profile")
        context.startActivity(intent)
    }

    /**
     * The dashboard receives the localized verify-phone string under verify_phone.
     */
    fun openVerifyPhone(context: Context) {
        val intent = Intent(context, DashboardActivity::class.java)
        intent.putExtra(
            "verify_phone",
            context.getString(R.string.verify_your_phone_number)
        )
        context.startActivity(intent)
    }

    /**
     * Launched through the caller's registered launcher, so the result arrives in that launcher's
     * callback. title is an Int and is put as one.
     */
    fun openGeofenceEditor(
        context: Context,
        geofence: Geofence?,
        title: Int,
        registerActivityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(context, UserPropertyActivity::class.java).apply {
            putExtra("geofence", geofence)
            putExtra("title", title)
            putExtra("active_fragment", "add_geofence_fragment")
        }
        registerActivityResultLauncher.launch(intent)
    }

    fun openSyleTia(context: Context) {
        val intent = Intent(context, SyleTiaActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * A null activity does nothing. Otherwise the position, which may be null, and the
     * first-creation flag go to the dashboard.
     */
    fun openVehicleNameList(activity: Activity?, position: Long?, isFirstTimeCreation: Boolean) {
        activity?.let {
            val intent = Intent(it, DashboardActivity::class.java)
            intent.putExtra("vehicle_name_list_fragment", position)
            intent.putExtra("isFirstTimeCreation", isFirstTimeCreation)
            it.startActivity(intent)
        }
    }

    /**
     * Puts the same extras as openAttachmentDisplay in the companion. The position is put as given
     * next to the list, and the list may be null.
     */
    fun openDocumentAttachment(
        list: ArrayList<Attachment>?,
        position: Int,
        isEditable: Boolean,
        context: Context
    ) {
        val intent = Intent(context, DocumentAttachmentDisplayActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putParcelableArrayList("attachment_list", list)
            bundle.putInt("attachment_position", position)
            bundle.putBoolean("is_editable", isEditable)
            putExtras(bundle)
        }
        context.startActivity(intent)
    }

    /**
     * With a null bundle the document screen opens with no extras.
     */
    fun openDocumentNavigation(context: Context, bundle: Bundle?) {
        val intent = Intent(context, DocumentNavigationActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    /**
     * NEW_TASK lets this start from any Context. The URL and title go in a Bundle that is copied
     * into the Intent.
     */
    fun openDrivingLicense(activity: Context, url: String?, title: String?) {
        val intent = Intent(activity, DrivingLicenseWebActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * The dashboard receives the localized drivers title under driver_fragment.
     */
    fun openDrivers(landingActivity: Context) {
        val intent = Intent(landingActivity, DashboardActivity::class.java)
        intent.putExtra("driver_fragment", landingActivity.getString(R.string.drivers_title))
        landingActivity.startActivity(intent)
    }

    /**
     * Starts splash in a cleared, fresh task. It starts nothing when context is null.
     */
    fun openSplashClearTask(context: Context?) {
        val splashIntent = Intent(context, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(splashIntent)
    }

    /**
     * Starts the places search only when Play services reports SUCCESS, and any other status does
     * nothing. Exceptions from the check are swallowed. The result comes back with request code
     * 2779.
     */
    fun openPlacesAutocomplete(activity: Activity) {
        val playServices = GoogleApiAvailability.getInstance()
        try {
            val isPlayServicesAvailable = playServices.isGooglePlayServicesAvailable(activity.baseContext)
            if (isPlayServicesAvailable == com.google.android.gms.common.ConnectionResult.SUCCESS) {
                val intent = Intent(activity, GooglePlacesAutocompleteActivity::class.java)
                activity.startActivityForResult(intent, 2779)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Fallback used by openChromeTab when the caller passes no callback. The two failure hooks
     * show toasts through the context it was built with. onUrlOpened opens the stored url in the
     * general web view, not the uri argument it receives.
     */
    private class DeepLinkCallback(private val appContext: Context, val url: String): CustomTabCallback {
        override fun onNoUrlFound() {
            ToastUtils.postShortToast(appContext.getString(R.string.no_url_found))
        }

        override fun onInvalidUrl() {
            ToastUtils.postShortToast(appContext.getString(R.string.invalid_url))
        }

        override fun onUrlOpened(context: Context, uri: String) {
            openGeneralWebView(context, url, null)
        }
    }

    companion object {
        /**
         * Opens the system details page for this app's package. NO_HISTORY drops that page once
         * the user leaves it, and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
         */
        fun openAppSettings(activity: Activity?) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            activity?.startActivity(intent)
        }

        /**
         * Callable without an instance. The list, position and editable flag go in one Bundle for
         * the attachment viewer.
         */
        fun openAttachmentDisplay(
            list: ArrayList<Attachment>?,
            position: Int,
            isEditable: Boolean,
            context: Context
        ) {
            val intent = Intent(context, DocumentAttachmentDisplayActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("attachment_list", list)
                bundle.putInt("attachment_position", position)
                bundle.putBoolean("is_editable", isEditable)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Needs both url and context, and does nothing if either is null. A callback from the
         * caller is used first, otherwise a DeepLinkCallback for the same link. A null
         * shouldTriggerUrlFromHost is passed as false, alongside the app's deeplink host, tab
         * style and primary colour.
         */
        fun openChromeTab(
            context: Context?,
            shouldTriggerUrlFromHost: Boolean?,
            url: String?,
            customTabCallback: CustomTabCallback?
        ) {
            url?.let { link -> context?.let { appContext ->
                val customBrowserTabCallback = customTabCallback?: DeepLinkCallback(appContext, link)
                ChromeTabs.openTab(
                    appContext,
                    link,
                    customBrowserTabCallback,
                    appContext.getString(R.string.ixlevio_deeplink_host),
                    true,
                    R.style.CustomChromeTabStyle,
                    shouldTriggerUrlFromHost ?: false,
                    true,
                    ColorHelper.primaryColor
                )
            } }
        }

        /**
         * firstAvailableDate defaults to the current time at the moment of the call. The picker
         * uses the time zone from DateUtils.getUserTimezone. The chosen value comes back to
         * onActivityResult with request code 556.
         */
        fun openDateTimePicker(
            activity: Activity,
            firstAvailableDate: Long? = Date().time,
            startDate: Long? = 1483209000000L,
            endDate: Long? = 580608000000L,
            doShowDate: Boolean = false
        ) {
            activity.startActivityForResult(
                DateTimePickerActivity.newDateTimePickerIntent(
                    activity, TimeZone.getTimeZone(DateUtils.getUserTimezone()),
                    firstAvailableDate, startDate, endDate, doShowDate
                ), 556
            )
        }

        /**
         * Both branches use the same settings action. On API 26 and later the package goes under
         * the EXTRA_APP_PACKAGE key, while older releases read app_package and app_uid.
         */
        fun openNotificationSettings(activity: Activity?) {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                activity?.intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", activity?.packageName)
                intent.putExtra("app_uid", activity?.applicationInfo?.uid)
            }
            activity?.startActivity(intent)
        }

        /**
         * The Evvelin screen receives the entity id under vehicle_id.
         */
        fun openEvvelinNavigation(context: Context, entityId: Long) {
            context.startActivity(Intent(context, EvvelinNavigationActivity::class.java).apply {
                putExtra("vehicle_id", entityId)
            })
        }

        /**
         * NEW_TASK lets this start from any Context, including the one DeepLinkCallback holds.
         */
        fun openGeneralWebView(context: Context, url: String?, title: String?) {
            val intent = Intent(context, GeneralWebViewActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("url", url)
                putExtra("title", title)
            }
            context.startActivity(intent)
        }

        /**
         * With a launcher, the result returns to its callback. Without one, the dashboard starts
         * plainly and no result is delivered. support_fragment carries the localized helpdesk
         * title.
         */
        fun openHelpdesk(
            activityResultLauncher: ActivityResultLauncher<Intent>?,
            context: Context,
            entrySource: String?,
            id: Long?
        ) {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.putExtra("entry_source", entrySource)
            intent.putExtra("vehicle_id", id)
            intent.putExtra("support_fragment", context.getString(R.string.helpdesk_title))
            activityResultLauncher?.let {
                it.launch(intent)
            } ?: kotlin.run {
                context.startActivity(intent)
            }
        }

        fun openLogin(context: Context, isLogoutKey: Boolean? = false) {
            // The SSO login URL is empty, so the sub-login screen is opened
            val ssoLoginUrl = ""
            // A non-blank URL selects the SSO web login and passes isLogoutKey on. A blank URL
            // goes to openSubLogin, which takes no logout flag.
            ssoLoginUrl.takeIf { it.isNotBlank() }?.let {
                openSsoLogin(context, isLogoutKey)
            } ?: run {
                openSubLogin(context)
            }
        }

        fun openMobilizationDialog(
            context: Context?,
            state: String,
            title: String?,
            description: String?,
            vehicleId: Long?,
            isFuelMobilization: Boolean,
        ) {
            // A null context does nothing. Both button labels are fetched through ViewUtils and
            // sent as text, and NEW_TASK lets a non-activity context start the dialog.
            context?.let { cx ->
                val intent = Intent(cx, MobilizationStatusDialogActivity::class.java).apply {
                    putExtra("dialog_state", state)
                    putExtra("dialog_title", title)
                    putExtra("dialog_description", description)
                    putExtra("vehicle_id", vehicleId)
                    putExtra(
                        "primary_button_text",
                        ViewUtils.getString(this, R.string.got_it)
                    )
                    putExtra(
                        "secondary_button_text",
                        ViewUtils.getString(this, R.string.view_details)
                    )
                    putExtra("IS_FUEL_MOBILIZATION", isFuelMobilization)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                cx.startActivity(intent)
            }
        }

        /**
         * The timestamp is stored before the null check, so it is updated even when no screen
         * opens.
         */
        fun openNotificationCentre(context: Context?) {
            NotificationPrefs.setCountTimestamp(System.currentTimeMillis())
            context?.startActivity(Intent(context, NotificationCentreActivity::class.java))
        }

        fun openSubLogin(context: Context) {
            val intent = Intent(context, SubLoginActivity::class.java)
            // The three flags are separate single bits, so adding them gives the same value as
            // or-ing them. The result is a fresh task with no animation, opened on the number
            // login fragment.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NO_ANIMATION
            intent.putExtra("sub_login_fragments", "number_login")
            context.startActivity(intent)
        }

        /**
         * When a launcher is given, the result comes back to it. Otherwise context starts the
         * screen. Token and PDF path default to null and are put anyway.
         */
        fun openReport(
            context: Context?, reportId: Int?, reportName: String?,
            reportDestination: String, reportToken: String? = null, reportPDFPath: String? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, ReportNavigationActivity::class.java)
            intent.putExtra("report_id", reportId)
            intent.putExtra("report_name", reportName)
            intent.putExtra("report_destination", reportDestination)
            intent.putExtra("report_token", reportToken)
            intent.putExtra("report_pdf_path", reportPDFPath)
            activityResultLauncher?.let {
                activityResultLauncher.launch(intent)
            } ?: kotlin.run {
                context?.startActivity(intent)
            }
        }

        /**
         * Same dialog pattern as openMobilizationDialog, with view_report as the second button
         * label. A null context does nothing.
         */
        fun openReportGeneratedDialog(context: Context?, state: String, title: String?, description: String?) {
            context?.let { cx ->
                val intent = Intent(cx, ReportGeneratedDialogActivity::class.java).apply {
                    putExtra("dialog_state", state)
                    putExtra("dialog_title", title)
                    putExtra("dialog_description", description)
                    putExtra("primary_button_text", ViewUtils.getString(
                        this,
                        R.string.got_it
                    ))
                    putExtra("secondary_button_text", ViewUtils.getString(
                        this,
                        R.string.view_report
                    ))
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                cx.startActivity(intent)
            }
        }

        /**
         * Uses the launcher when one is given so the request result reaches it. Otherwise the DVR
         * request screen is started from context.
         */
        fun openDvrRequest(activityResultLauncher: ActivityResultLauncher<Intent>?, context: Context?, vehicleId: Long?) {
            val intent = Intent(context, RequestDvrActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            activityResultLauncher?.let {
                activityResultLauncher.launch(intent)
            } ?: kotlin.run {
                context?.startActivity(intent)
            }
        }

        /**
         * CLEAR_TASK|NEW_TASK finishes the current task and starts splash in a new one.
         */
        fun openSplashClearTop(activity: Activity) {
            val intent = Intent(activity, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        /**
         * Uses the same flag set as openSubLogin, and carries isLogoutKey through to the SSO web
         * login.
         */
        private fun openSsoLogin(context: Context, isLogoutKey: Boolean?) {
            val intent = Intent(context, SsoLoginWebViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NO_ANIMATION
            intent.putExtra("is_logout_key", isLogoutKey)
            context.startActivity(intent)
        }

        /**
         * Sets no task flags, so the username login joins the current task. Nothing starts when
         * activity is null.
         */
        fun openUsernameLogin(activity: Activity?) {
            val intent = Intent(activity, SubLoginActivity::class.java)
            intent.putExtra("sub_login_fragments", "username_login")
            activity?.startActivity(intent)
        }

        fun openVehicleFaults(context: Context, id: Long?) {
            val intent = Intent(context, VehicleFaultsDetailActivity::class.java)
            intent.putExtra("vehicle_id", id)
            context.startActivity(intent)
        }

        /**
         * Started only through the launcher, so the player's result reaches the caller. The
         * current position, mute, playing and completed states are passed so the landscape player
         * starts from that state.
         */
        fun openVideoPlayer(
            activityResultLauncher: ActivityResultLauncher<Intent>,
            context: Context?,
            videoUrl: String?,
            isVideoPlaying: Boolean?,
            isVideoMuted: Boolean?,
            currentPosition: Int?,
            videoCoverImageFrameMs: Int,
            isVideoCompleted: Boolean?,
            source: String?,
            showAudioButton: Boolean,
            showPlayPauseButton: Boolean,
        ) {
            val videoPlayerIntent =
                Intent(context, VideoPlayerLandscapeActivity::class.java)
            videoPlayerIntent.apply {
                putExtra("video_url", videoUrl)
                putExtra("video_current_position", currentPosition)
                putExtra("is_video_muted", isVideoMuted)
                putExtra("is_video_playing", isVideoPlaying)
                putExtra("video_cover_image_frame_ms", videoCoverImageFrameMs)
                putExtra("is_video_competed", isVideoCompleted)
                putExtra("video_source",source)
                putExtra("show_audio_button", showAudioButton)
                putExtra("show_play_pause_button", showPlayPauseButton)
            }
            activityResultLauncher.launch(videoPlayerIntent)
        }

        /**
         * Both VT video routes open one activity. This one identifies the video by alert id and
         * type, and openVtVideoWithDates passes a direct video URL and status instead.
         */
        fun openVtVideo(
            id: Int,
            alertType: String,
            context: Context,
            startLocation: String?,
            startDate: Long?,
            title: String?,
            driverName: String?,
            driverNumber: String?,
            endDate: Long?,
            endLocation: String?
        ) {
            val intent = Intent(context, VtVideoActivity::class.java)
            intent.apply {
                putExtra("alert_id", id)
                putExtra("alert_type", alertType)
                putExtra("start_date", startDate)
                putExtra("start_location", startLocation)
                putExtra("title", title)
                putExtra("driver_name", driverName)
                putExtra("driver_number", driverNumber)
                putExtra("end_date", endDate)
                putExtra("end_location", endLocation)
            }
            context.startActivity(intent)
        }

        /**
         * No alert id or type is put here. The screen gets the URL, the status and the creation
         * time.
         */
        fun openVtVideoWithDates(
            context: Context,
            startDate: Long?,
            title: String?,
            videoUrl: String?,
            videoStatus: String?,
            createdOn: Long?
        ) {
            val intent = Intent(context, VtVideoActivity::class.java)
            intent.apply {
                putExtra("start_date", startDate)
                putExtra("title", title)
                putExtra("video_url", videoUrl)
                putExtra("video_status", videoStatus)
                putExtra("created_on", createdOn)
            }
            context.startActivity(intent)
        }

        /**
         * Nothing happens without a token. Otherwise the download runs in ReportDownloadService,
         * started with startService. The file-type key contains a space and has to be read with
         * that spelling.
         */
        fun downloadReport(context: Context, reportToken: String?, fileType: String?, doDownloadToInternalStorage: Boolean, fileName: String?) {
            if (reportToken != null) {
                val intent = Intent(context, ReportDownloadService::class.java).apply {
                    val bundle = Bundle()
                    bundle.putBoolean("download_to_internal_storage", doDownloadToInternalStorage)
                    bundle.putString("file type", fileType)
                    bundle.putString("report_token", reportToken)
                    bundle.putString("report_name", fileName)
                    putExtras(bundle)
                }
                context.startService(intent)
            }
        }
    }
}
