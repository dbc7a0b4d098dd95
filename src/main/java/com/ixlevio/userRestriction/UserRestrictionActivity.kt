/*
 * Shows a locked screen whose title carries the saved access start time, and rebuilds it on
 * creation and on each new intent. The restriction record is read from the preference store as a
 * JSON string and parsed with that store's Gson. The show_refresh extra decides whether the
 * refresh button is visible. Pressing the button opens the landing screen and closes this
 * activity.
 */
package com.ixlevio.userRestriction

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.AppActivity
import app.viewbinding.UserRestrictionBinding
import app.di2.AppComponent
import javax.inject.Inject
import dagger.Lazy
import preferences.PreferenceStore
import extensions.setVisible

class UserRestrictionActivity : AppActivity() {

    init {
        // Injection runs in the initializer, so sharedPref is already set when onCreate reads it.
        AppComponent.getInstance().getComponent().inject(this)
    }

    @set:Inject
    lateinit var sharedPref: Lazy<PreferenceStore>

    private var binding: UserRestrictionBinding? = null
    private var responseModel: UserRestrictionResponseModel? = null
    private var showRefresh: Boolean = false


    override
    fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        UserRestrictionBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
        }
        readShowRefreshFlag()
        refreshUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding and model drops view and data references once the activity is
        // destroyed.
        binding = null
        responseModel = null
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readShowRefreshFlag()
        refreshUi()
    }

    /** read the show_refresh boolean extra from the current intent */
    private fun readShowRefreshFlag() {
        // The default is true, so an intent without this extra still shows the refresh button.
        showRefresh = intent.getBooleanExtra("show_refresh", true)
    }

    /** refresh the UI with up to date information from both shared pref and the incoming intent */
    private fun refreshUi() {

        //load up the saved string blob then try to gson it into an object
        val preferenceStore = sharedPref.get()
        // A missing key yields an empty string, for which Gson returns null; malformed JSON throws
        // and is caught below, so responseModel is null in both cases.
        responseModel = preferenceStore.getStringValue(
            "user_restriction_access_control", ""
        ).let { saved ->
                try {
                    preferenceStore.gson.fromJson(saved, UserRestrictionResponseModel::class.java)
                } catch (e: Exception) {
                    null
                }
            }

        // and refresh the text view
        binding?.lockedTitleTv?.text =
            getString(com.ixlevio.R.string.platform_locked_time, responseModel?.accessSchedule?.startTime)


        binding?.refreshAccessBtn?.setVisible(showRefresh)
        // Setting the listener on each refresh replaces the earlier one rather than adding
        // another.
        binding?.refreshAccessBtn?.setOnClickListener(::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        activityNavigator.openLandingScreen(this)
        // Finishing after opening the landing screen keeps this locked screen off the back stack.
        finish()
    }

    companion object
}
