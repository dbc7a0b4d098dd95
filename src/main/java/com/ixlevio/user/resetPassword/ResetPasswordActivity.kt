/*
 * Hosts the forgot-password, phone verification, change-password and reset-password steps in one
 * frame container. The intent's "source" extra decides whether the toolbar is shown. Its
 * "reset_password_fragments" extra names the step to display, both at creation and on each new
 * intent. Each step's fragment is built from the current intent's extras through factories
 * registered with a FragmentNavigator. Back presses, including the toolbar's up button, follow a
 * fixed step-to-step route instead of the default fragment back stack.
 */
package com.ixlevio.user.resetPassword

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import app.settings.ServerConfig
import app.viewbinding.ActivityResetPasswordBinding
import com.ixlevio.R
import navigation.FragmentNavigator

class ResetPasswordActivity : ToolbarActivity() {

    private lateinit var binding: ActivityResetPasswordBinding
    /**
     * Read once in onCreate and not refreshed by onNewIntent. It drives the toolbar visibility and
     * the back route out of forgot_password.
     */
    private var source: String? = null
    /**
     * Stays null until a non-null step is shown, in which case a back press simply finishes.
     */
    private var currentStep: String? = null

    /**
     * lazy, so the navigator is built on the first showStep, after supportFragmentManager is
     * usable.
     */
    private val fragmentSwitcher by lazy {
        FragmentNavigator(supportFragmentManager, "reset_password_fragments")
    }

    /**
     * The factories take the activity because companion members cannot reach its intent directly.
     * Each one reads extras at creation time, so a fragment reflects the intent current when it is
     * built.
     */
    companion object {
        private fun createForgotPasswordFragment(activity: ResetPasswordActivity): Fragment {
            return ResetPasswordFragment.newInstance(activity.intent.getExtras()?.getString("source"))
        }
        private fun createVerifyPhoneFragment(activity: ResetPasswordActivity): Fragment {
            val source = activity.intent.getExtras()?.getString("source")
            val userId = activity.intent.getExtras()?.getString("USER_ID")
            val phone = activity.intent.getExtras()?.getString("PHONE")
            val emailId = activity.intent.getExtras()?.getString("email_id")
            val phoneNo = activity.intent.getExtras()?.getString("phone_no")
            val countryCode = activity.intent.getExtras()?.getString("country_code")
            return OtpVerificationFragment.newInstance(source, userId, phone, emailId, phoneNo, countryCode)
        }
        private fun createChangePasswordFragment(activity: ResetPasswordActivity): Fragment {
            return ChangePasswordFragment.newInstance(activity.intent.getExtras()?.getString("source"))
        }
        private fun createResetPasswordFragment(activity: ResetPasswordActivity): Fragment {
            val source = activity.intent.getExtras()?.getString("source")
            val userId = activity.intent.getExtras()?.getString("USER_ID")
            return SetNewPasswordFragment.newInstance(source, userId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        source = intent.getStringExtra("source")
        initializeChildActivityToolbar()
        // The toolbar is hidden only when the flow was opened from login.
        setToolbarVisible(source != "login")
        showStep(intent.getStringExtra("reset_password_fragments"))
    }

    /**
     * setIntent runs first, so getIntent and the factories see the new extras when the requested
     * step is shown.
     */
    override fun onNewIntent(newIntent: Intent) {
        this.setIntent(newIntent)
        super.onNewIntent(getIntent())
        showStep(intent.getStringExtra("reset_password_fragments"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so it follows the same step route as the system
        // back key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null step returns early and leaves currentStep unchanged. All four steps are registered
     * again on every call, then the named one is shown in frame_container.
     */
    private fun showStep(step: String?) {
        if (step == null) return
        currentStep = step;

        val STEP_FORGOT_PASSWORD = "forgot_password"
        val STEP_VERIFY_PHONE = "verify_phone"
        val STEP_CHANGE_PASSWORD = "change_password"
        val STEP_RESET_PASSWORD = "reset_password"
        val activity = this;

        fragmentSwitcher.apply {
            register(STEP_FORGOT_PASSWORD, R.string.title_forgot_password) {
                createForgotPasswordFragment(activity)
            }
            register(STEP_VERIFY_PHONE, R.string.verify_account) {
                createVerifyPhoneFragment(activity)
            }
            register(STEP_CHANGE_PASSWORD, R.string.change_password) {
                createChangePasswordFragment(activity)
            }
            register(STEP_RESET_PASSWORD, R.string.reset_password) {
                createResetPasswordFragment(activity)
            }

            find(step).show(R.id.frame_container, false)
        }
    }

    /**
     * Never calls super, so the back key only follows this route. Steps other than change_password
     * remove their fragment before showing the previous step.
     */
    override fun onBackPressed() {
        val STEP_FORGOT_PASSWORD = "forgot_password"
        val STEP_VERIFY_PHONE = "verify_phone"
        val STEP_CHANGE_PASSWORD = "change_password"
        val STEP_RESET_PASSWORD = "reset_password"

        when(currentStep) {
            // Example: with source "profile", back on forgot_password removes it and shows
            // change_password, and a second back then finishes the activity. With source "login",
            // the first back finishes at once.
            STEP_FORGOT_PASSWORD ->
                if(source == "login") {
                    finish()
                    return
                } else {
                    fragmentSwitcher.find(currentStep).remove()
                    showStep(STEP_CHANGE_PASSWORD)
                    return
                }
            STEP_CHANGE_PASSWORD -> {
                finish()
                return
            }
            // Both reset_password and verify_phone return to forgot_password and ask ServerConfig
            // to reset if the user is logged out.
            STEP_RESET_PASSWORD -> {
                fragmentSwitcher.find(currentStep).remove()
                showStep(STEP_FORGOT_PASSWORD)
                ServerConfig.getInstance().resetIfLoggedOut()
                return
            }
            STEP_VERIFY_PHONE -> {
                fragmentSwitcher.find(currentStep).remove()
                showStep(STEP_FORGOT_PASSWORD)
                ServerConfig.getInstance().resetIfLoggedOut()
                return
            }
        }

        // Default
        finish()
        // Reached when currentStep is null or matches none of the four step names.
        return
    }
}
