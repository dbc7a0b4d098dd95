/*
 * Shows the OTP entry screen and rebuilds it from each intent it receives, both on first creation
 * and when a new intent reaches the running activity. The phone id, number and source extras are
 * passed into a fresh EnterOtpFragment that replaces whatever the container held. A "sign_in"
 * source hides the toolbar. Injection runs in the init block, before onCreate.
 */
package com.ixlevio.user.data

import android.content.Intent
import android.os.Bundle
import app.base.SingleFragmentActivity
import app.di2.AppComponent
import com.ixlevio.R
import otp.EnterOtpFragment

class EnterOtpActivityLight : SingleFragmentActivity() {

    init {
        AppComponent.get().activityComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_otp)
        initializeChildActivityToolbar()

        processIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        processIntent(intent)
    }

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    private fun processIntent(intent: Intent?) {

        // Missing extras default to 0 and empty strings, so a fragment is still built when the
        // intent carries no data.
        val phoneId = intent?.getLongExtra("phone_id", 0) ?: 0
        val phoneNumber = intent?.getStringExtra("number") ?: ""
        val source = intent?.getStringExtra("source") ?: ""
        if (source == "sign_in") {
            setToolbarVisible(false)
        }
        replaceFragment(EnterOtpFragment.newInstance(phoneNumber, phoneId, source), false, "")
    }

}
