/*
 * Runs the app's startup sequence as a chain of steps, where each step starts the next once its
 * async work is done. After injection and view setup, it stops on a rooted device for one
 * application id. Otherwise it records the last known location, refreshes the cluster URL if
 * needed, refreshes entity branding when stale, fetches version info and opens the update screen.
 * The update screen's result leads to the session check, which sends logged-out users to login and
 * otherwise waits for AuthManager initialisation, signalled over the event bus, before opening
 * home. State passes between steps through PrefsStore keys and the static UserUtil.clusterUrl, so
 * the steps must keep their order.
 */
package com.ixlevio.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.ToolbarActivity
import app.common.DateUtils
import app.common.DeviceUtils
import app.common.PermissionUtils
import app.common.ToastUtils
import app.common.UserUtil
import app.dialog.BaseDialog
import app.di2.AppComponent
import app.landing.http.LandingHttpApiService
import app.navigation.IntentNavigator
import app.network.NetworkAvailabilityCallback
import app.network.Result
import app.settings.ReInitListener
import app.settings.ServerConfig
import viewbinding.SplashViewBinding
import analytics.AuthManager
import appupdate.AppUpdateHttpService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ixlevio.BuildConfig
import com.ixlevio.R
import com.ixlevio.common.activity.AppUpdateActivity
import com.ixlevio.common.eventbus.BaseEvent
import com.ixlevio.landing.landingdashboard.model.EntityBrandingDetailModel
import com.ixlevio.user.login.SubLoginActivity
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import otp.LoginService
import prefs.PrefsStore
import preferences.PreferenceStore
import utils.ViewUtils
import utils.ViewUtils.setVisible

class SplashActivity : ToolbarActivity() {
    private var startTimeMillis: Long = 0
    private var locationClient: FusedLocationProviderClient? = null

    private lateinit var splashViewBinding: SplashViewBinding

    /**
     * Shared by launchAppUpdate and onActivityResult; results that arrive under any other request
     * code are ignored.
     */
    private val appUpdateRequestCode = 1

    @Inject
    lateinit var landingHttpApiService: LandingHttpApiService

    @Inject
    lateinit var loginHttpApiService: LoginService

    @Inject
    lateinit var userUtil: UserUtil

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var sharedNonDeletingPref: Lazy<PreferenceStore>

    private val navigationListener = SplashNavigationListener(this)

    private val noLocationPermissionMessage = "No Location Permission Granted"

    private val rootCheckPackageName = "com.samplefleet1"

    private fun checkRootDevice() {
        // The block only applies when the device is rooted and the build's application id equals
        // rootCheckPackageName. In that case the user is logged out and startLoading never runs;
        // dismissing the dialog finishes the activity, while both buttons do nothing.
        if (DeviceUtils.isDeviceRooted(this) && rootCheckPackageName == BuildConfig.APPLICATION_ID){
            userUtil.logout(false)
            val dialog = BaseDialog.factory.createDialog("default", getString(R.string.root_device_description), getString(R.string.root_device_title), false)
            dialog.setButtonClickListener(object : BaseDialog.ButtonClickListener {
                override fun onPrimaryClick() {}
                override fun onSecondaryClick() {}
                override fun onDismiss() {
                    finish()
                }
            })
            dialog.show(supportFragmentManager, "DEFAULT_POPUP_DIALOG_TAG")
        } else {
            startLoading()
        }
    }

    /**
     * The order here matters. The flag reset and the cluster check read the stored cluster URL on
     * the calling thread first; only then is it cleared on an IO coroutine.
     */
    private fun startLoading() {
        fetchLastKnownLocation()
        resetClusterUpdateFlag()
        checkClusterUpdate()
        lifecycleScope.launch(Dispatchers.IO) {
            UserUtil.clusterUrl = null
        }
    }

    class SplashNavigationListener(private val activity: SplashActivity) : ReInitListener {
        override fun onReInitialized() {
            activity.injectComponent()
        }
    }

    /**
     * Runs on the injected dispatcher. On success the response is stored under
     * VERSION_INFO_RESPONSE in the non-deleting store, and the update screen is opened. On failure
     * only a toast is shown and the chain stops.
     */
    private fun fetchAppVersionInfo() {
        lifecycleScope.launch (defaultDispatcher){
            val apiService = AppUpdateHttpService.instance
            when (val result = apiService.getVersionInfo()) {
                is Result.Success -> {
                    sharedNonDeletingPref.get().putObject(result.value, "VERSION_INFO_RESPONSE")
                    handleVersionInfo()
                }
                is Result.ServerFailure -> {
                    ToastUtils.postShortToast(
                        result.errorMessage ?: ErrorResponseParser.parseErrorMessage(result.errorBody))
                }
                is Result.RandomFailure -> result.message?.let {
                    // Here message is a string resource id, so it is resolved with getString
                    // before posting.
                    ToastUtils.postShortToast(getString(it))
                }
            }
        }
    }

    private fun handleVersionInfo() {
        doNothing()
        launchAppUpdate()
    }

    private fun injectComponent() {
        AppComponent.getInstance().component.inject(this)
    }

    private fun doNothing() {
        // no op
    }

    /**
     * The next step runs with or without location permission; the landing asks for it.
     */
    private fun ensureLocationPermission() {
        initialiseOrNavigate()
    }

    /**
     * Two exits lead home: directly when AuthManager already reports a login, or later through
     * onInitialisableEvent once initialise finishes.
     */
    private fun initialiseOrNavigate() {
        if (AuthManager.instance.isLoggedIn()) {
            navigateToNextScreen()
        } else {
            // This scope is not tied to the activity, so initialisation keeps running even if the
            // splash is destroyed first.
            CoroutineScope(Dispatchers.IO).launch { AuthManager.instance.initialise() }
        }
    }

    /**
     * When no refresh is needed it goes straight to the version check. On a refresh, the version
     * check only follows a successful response with non-null data; null data or a failure ends the
     * chain at this point.
     */
    private fun fetchBrandingAndProceed() {
        if (needsBrandingRefresh()) {
            lifecycleScope.launch(Dispatchers.IO) {
                when (val result = landingHttpApiService.getEntityBranding()) {
                    is Result.Success -> result.value?.data?.let {
                        it?.let {
                            saveBrandingDetails(it)
                            fetchAppVersionInfo()
                        }
                    }
                    is Result.RandomFailure -> result.message?.let {
                        ToastUtils.postToastResource(it)
                    }
                    is Result.ServerFailure -> {
                        ToastUtils.postShortToast(
                            result.errorMessage ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                        )
                    }
                }
            }
        } else {
            fetchAppVersionInfo()
        }
    }

    /**
     * Refreshes only for a logged-in user, and only when no logo URL is stored or the stored
     * timestamp is at least 24 hours old by DateUtils. For example, a missing ENTITY_BRANDING_URL
     * forces a fetch whatever the stored time.
     */
    private fun needsBrandingRefresh(): Boolean {
        return userUtil.isLoggedIn() &&
                (PrefsStore.getInstance().getString("ENTITY_BRANDING_URL", "").isEmpty() ||
                DateUtils.is24HoursPassed(
                    PrefsStore.getInstance().getLong("ENTITY_BRANDING_URL_TIME", 0L)
                ))
    }

    /**
     * The event bus is unregistered first, so a later init event cannot trigger a second
     * navigation.
     */
    private fun navigateToNextScreen() {
        ViewUtils.unregisterEventBus(this@SplashActivity)
        PrefsStore.getDefaultInstance().putObject(false, "is_new_user")
        finish()
        activityNavigator.openHomeWithAccessCheck(this)
    }

    private fun navigateAfterInit() {
        navigateToNextScreen()
    }

    /**
     * Exactly one of the two logos is shown, chosen by the feature flag.
     */
    private fun updateLogoVisibility() {
        val isWhiteLabeled = DeviceUtils.isFeatureEnabled()
        splashViewBinding.ixlevioLogoLottie.setVisible(!isWhiteLabeled, false)
        splashViewBinding.wlpLogoIv.setVisible(isWhiteLabeled, false)
    }

    private fun launchAppUpdate() {
        val intent = Intent(this@SplashActivity, AppUpdateActivity::class.java)
        startActivityForResult(intent, appUpdateRequestCode)
    }

    /**
     * The event bus is registered before any async work, so the init event cannot be missed.
     * Injection must come before checkRootDevice, which uses userUtil, and the binding must exist
     * before updateLogoVisibility touches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        ViewUtils.registerEventBus(this)
        injectComponent()
        splashViewBinding = SplashViewBinding.inflate(layoutInflater)
        setContentView(splashViewBinding.root)
        setToolbarVisible(false)
        updateLogoVisibility()
        checkRootDevice()
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitialisableEvent(event: BaseEvent) {
        // Matching is an exact string comparison, so any other BaseEvent message is ignored.
        if (event.message.equals("app_initialiser_initialised_success")) {
            lifecycleScope.launch { navigateAfterInit() }
        }
    }

    companion object {
        private val model: kotlin.Lazy<NetworkAvailabilityCallback> =
            lazy { NetworkAvailabilityCallback() }
    }

    /**
     * The timestamp written here is what needsBrandingRefresh later compares. The emoji key is
     * only written when non-null, so an earlier value stays in place otherwise.
     */
    private fun saveBrandingDetails(data: EntityBrandingDetailModel) {
        PrefsStore.getInstance().apply {
            putString("ENTITY_BRANDING_NAME", data.name)
            data.emoji_unicode?.let {
                putString("ENTITY_BRANDING_UNICODE", it)
            }
            putString("ENTITY_BRANDING_URL", data.logo)
            putLong("ENTITY_BRANDING_URL_TIME", DateTime.now().millis)
        }
    }

    /**
     * Relies on resetClusterUpdateFlag having run just before it. For a logged-in user with a
     * stored cluster URL that is not marked plain, the flag is false, so the fetch always happens.
     * The early return hands continuation to ClusterUpdateCallback, which keeps branding from
     * running twice.
     */
    private fun checkClusterUpdate() {
        if (userUtil.isLoggedIn()) {
            val clusterUrl = UserUtil.clusterUrl
            if (!clusterUrl.isNullOrEmpty() &&
                PrefsStore.getInstance().getBoolean("is_cluster_updated", false) == false) {
                lifecycleScope.launch(Dispatchers.IO) {
                    loginHttpApiService.fetchClusterUrl(
                        ClusterUpdateCallback(this@SplashActivity)
                    )
                }
                return
            }
        }
        fetchBrandingAndProceed()
    }

    class ClusterUpdateCallback(private val activity: SplashActivity) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            handleClusterResult(success)
        }

        /**
         * On success, components are rebuilt before branding runs, so the branding call uses the
         * re-injected service. On failure the user is logged out and the splash chain does not
         * continue.
         */
        fun handleClusterResult(success: Boolean) {
            if (success) {
                ServerConfig.getInstance().reInitializeComponents(activity.navigationListener)
                activity.fetchBrandingAndProceed()
            } else {
                activity.userUtil.logout()
            }
        }
    }

    /**
     * Only clears is_cluster_updated. When IS_PLAIN_CLUSTER_URL is true, the flag keeps whatever
     * value it had before.
     */
    private fun resetClusterUpdateFlag() {
        if (userUtil.isLoggedIn()) {
            val clusterUrl = UserUtil.clusterUrl
            if (!clusterUrl.isNullOrEmpty() &&
                PrefsStore.getInstance().getBoolean("IS_PLAIN_CLUSTER_URL", false) == false) {
                PrefsStore.getInstance().putBoolean("is_cluster_updated", false)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastKnownLocation() {
        // Without fine-location permission, the placeholder text is stored in place of
        // coordinates.
        if (ContextCompat.checkSelfPermission(
                baseContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PrefsStore.getDefaultInstance().putString(
                "last_known_location", noLocationPermissionMessage
            )
        } else {
            // The lookup is async and only its success path writes, storing latitude and longitude
            // joined by a comma, such as "12.5,77.6". If the task fails, the previous stored value
            // remains.
            locationClient?.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    PrefsStore.getDefaultInstance().putString(
                        "last_known_location",
                        location?.latitude.toString() + "," + location?.longitude.toString()
                    )
                } else {
                    PrefsStore.getDefaultInstance().putString(
                        "last_known_location",
                        getString(R.string.no_loc_avl)
                    )
                }
            }
        }

        SubLoginActivity().finish()
        SubLoginActivity().setResult(RESULT_OK)
    }

    /**
     * A logged-out user gets the static cluster flag reset and is sent to login. A logged-in user
     * moves on to the permission and initialisation step.
     */
    private fun onUserSessionChecked() {
        if (userUtil.isLoggedIn().not()) {
            UserUtil.isClusterUpdated = false
            IntentNavigator.openLogin(this)
            finish()
        } else {
            startTimeMillis = System.currentTimeMillis()
            ensureLocationPermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == appUpdateRequestCode) {
            when (resultCode) {
                // RESULT_FIRST_USER (the update screen's success) ends the splash, 2 opens the
                // update screen again, and RESULT_CANCELED or any other code goes on to the session
                // check.
                RESULT_FIRST_USER -> finish()
                RESULT_CANCELED -> onUserSessionChecked()
                2 -> launchAppUpdate()
                else -> onUserSessionChecked()
            }
        }
    }
}
