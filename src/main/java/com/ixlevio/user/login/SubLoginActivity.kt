/*
 * Login screen that shows a username or phone-number login fragment, chosen by the intent extra
 * sub_login_fragments. It forwards Truecaller results to the Truecaller SDK and reacts to
 * Truecaller outcomes delivered as EventBus OtpEvents. A successful outcome swaps the token for a
 * session through TrueCallerLoginViewModel. The view model's LiveData drive toasts, the loader
 * overlay and navigation out once login succeeds. Other subscriber methods restart the screen on
 * language change and finish a pending app update from a sticky InfoEvent.
 */
package com.ixlevio.user.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.analytics.AnalyticsEventParams
import app.events2.UrlConfig
import app.base.ToolbarActivity
import com.google.android.material.snackbar.Snackbar
import com.ixlevio.R
import com.ixlevio.common.eventbus.InfoEvent
import com.ixlevio.user.login.model.LoginResponseData
import com.truecaller.android.sdk.TruecallerSDK
import app.viewbinding.SubLoginBinding
import app.di2.AppComponent
import app.eventbus.MessageEvent
import javax.inject.Inject
import navigation.FragmentNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import otp.OtpEvent
import extensions.clearKeepScreenOn
import extensions.keepScreenOn
import extensions.setVisible
import app.update.AppUpdateChecker
import app.common.DeviceUtils
import utils.NavigationGuard
import app.common.ToastUtils
import app.login.viewmodel.TrueCallerLoginViewModel

open class SubLoginActivity : ToolbarActivity() {

    /**
     * Activity-scoped through viewModels(), so the same instance and its LiveData survive
     * configuration changes.
     */
    private val viewModel : TrueCallerLoginViewModel by viewModels()
    /**
     * Assigned in onCreate; showLoader reaches it, so a loading update before inflation would
     * throw.
     */
    private lateinit var viewBinding: SubLoginBinding
    private fun getLoginViewModel(): TrueCallerLoginViewModel {
        return viewModel
    }

    /**
     * Filled by injectDependencies, so it is only usable after onCreate has run that call.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    private fun observeErrorMessages() {
        getLoginViewModel().errorMessage.observe(this, Observer { ToastUtils.postShortToast(it) })
    }

    private fun observeSessionExpired() {
        // Only a true value that NavigationGuard does not block leaves the screen; false emissions
        // do nothing.
        getLoginViewModel().loginSuccess.observe(this, Observer { loginSuccess ->
            if (loginSuccess && !NavigationGuard.isBlocked(this)) {
                activityNavigator.navigateAfterLogin(this)
                finish()
            }
        })
    }

    private fun observeLoading() {
        getLoginViewModel().verificationState.observe(this, { showLoader(it) })
    }



    /**
     * Relaunches with the same intent, so the fragment extra is kept; passing 0, 0 suppresses the
     * transition animation.
     */
    private fun restartActivity() {
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    private fun injectDependencies() {
        AppComponent.getInstance().getInjector().inject(this)
    }

    private fun showFragment(fragmentsNavTag: String?) {
        // With no extra, the container stays empty.
        if (fragmentsNavTag == null)
            return

        val fragmentNavigator = FragmentNavigator(
            fragmentManager = supportFragmentManager,
            intentKey = "sub_login_fragments"
        )

        // Both tags are registered on each call before lookup, so any tag other than these two
        // finds nothing registered here.
        fragmentNavigator.register("username_login", R.string.sign_in) { UsernameLoginFragment.factory.create() }
        fragmentNavigator.register("number_login", R.string.sign_in) { NumberLoginFragment.newInstance() }
        fragmentNavigator
            .find(fragmentsNavTag)
            .show(R.id.frame_container, false)

    }

    /**
     * The order matters: injection comes first, and inflating the binding must come before the
     * observers, because observeLoading can call showLoader, which uses viewBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        keepScreenOn(this)

        viewBinding = SubLoginBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        showFragmentFromIntent()
        observeErrorMessages()
        observeSessionExpired()
        observeLoading()
        setupViews()
        // Paired with unregisterListener in onDestroy.
        AppUpdateChecker.appUpdateManager.registerListener(this)
    }

    fun showFragmentFromIntent() {
        // Uses the same key that the navigator is given as its intentKey.
        showFragment(intent.getStringExtra("sub_login_fragments"))
    }

    private fun setupViews() {

    }

    private fun showLoader(visibility: Boolean) {
        viewBinding.viewLoader.llLoader.setVisible(visibility)

    }

    override fun showSnackBar(snackBarTitle: String, actionTextRes: Int, actionCallback: () -> Unit) {
        // Waits until the activity is resumed before showing; the indefinite snackbar stays until
        // its action runs or it is dismissed.
        lifecycleScope.launchWhenResumed {
            viewBinding.getRoot().let {
                Snackbar.make(
                    it,
                    snackBarTitle,
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(
                    actionTextRes,
                    { actionCallback.invoke() }

                ).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes keepScreenOn and the update listener from onCreate, and clears the Truecaller SDK
        // state.
        clearKeepScreenOn(this)
        TruecallerSDK.clear()
        AppUpdateChecker.appUpdateManager.unregisterListener(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the extra from the newly delivered intent; the activity's own intent is not
        // replaced here.
        showFragment(intent.getStringExtra("sub_login_fragments"))

    }

    @Subscribe(sticky = true)
    fun listenUpdateCompleteStatus(infoEvent: InfoEvent?) {
        if (infoEvent?.message   == "DO_UPDATE") {
            onDownloaded()
            EventBus.getDefault().removeStickyEvent(infoEvent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 goes to the Truecaller SDK, and any exception it throws is
        // swallowed.
        if (requestCode == 100) {
            try {
                TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
            } catch (e: Exception) {
                //tackled
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChanged(event: MessageEvent) {

        // Both language sources lead to the same restart; other messages are ignored.
        when (event.message) {
            "language_changed_from_palette" -> restartActivity()
            "language_changed_from_dialog" ->
                restartActivity()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrueCallerLoginEvent(event: OtpEvent) {
        with(event) {
            when (event.message) {
                "TRUECALLER_LOGIN_SUCCESS" -> {
                    // The token login starts only when the payload is a LoginResponseData with
                    // both a clusterUrl and an authentication token. The login_success event is
                    // logged even when it is not.
                    val loginData = this.`object`
                    var clusterUrl: String? = null
                    var token: String? = null
                    if (loginData is LoginResponseData) {
                        clusterUrl = loginData.clusterUrl
                        token = loginData.dataBody?.user?.authenticationToken
                    }
                    if (clusterUrl != null && token != null) {
                        // The payload goes in as a UrlConfig only if it implements that type;
                        // otherwise null is passed.
                        val tokenLoginResult = getLoginViewModel().loginWithToken(
                            token,
                            loginData as? UrlConfig
                        )
                        // Skips adding an observer when the returned LiveData already has one, so
                        // a repeated event reusing it does not handle results twice.
                        if (!tokenLoginResult.hasObservers()) {
                            tokenLoginResult.observe(this@SubLoginActivity, {
                                if (it.error != null) {
                                    ToastUtils.postShortToast(it.error?.message)
                                    showLoader(false)
                                }
                                if (it.value != null) {
                                    // The sign-up flag falls back to false when the response body
                                    // or flag is missing.
                                    getLoginViewModel().onReceiveLoginSignUpResponse(
                                        it.value,
                                        (loginData as? LoginResponseData)?.dataBody?.isSignUp ?: false
                                    )
                                }

                            })
                        }
                    }
                    Analytics.logEvent(
                        "login_success",
                        AnalyticsEventParams().setProperty("Source", "Truecaller"),
                        Analytics.AnalyticsProvider.FIREBASE
                    )
                }
                "TRUECALLER_LOGIN_FAILURE" -> {
                    val reasonForFailure = `object`
                    // Only a String reason is shown and hides the loader; other payloads just log
                    // login_failed.
                    if (reasonForFailure is String) {
                        reasonForFailure.let {
                            ToastUtils.postShortToast(it)
                            showLoader(false)
                        }
                    }
                    Analytics.logEvent(
                        "login_failed",
                        AnalyticsEventParams().setProperty("Source", "Truecaller"),
                        Analytics.AnalyticsProvider.FIREBASE
                    )
                }
            }
        }
    }

    companion object


}
