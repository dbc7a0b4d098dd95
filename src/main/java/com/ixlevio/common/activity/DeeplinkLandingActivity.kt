/*
 * Reads a deeplink URI and a decoded-link flag from saved state or the launching intent. It passes
 * both to the landing screen through the navigator and finishes at once.
 */
package com.ixlevio.common.activity

import android.net.Uri
import android.os.Bundle
import app.base.AppActivity

class DeeplinkLandingActivity : AppActivity() {
    private var deeplinkUri: Uri? = null
    private var decodedLink: Boolean? = null
    private val deeplinkKey = "deeplink"
    private val decodedLinkKey = "isDecodedLink"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreDeeplink(savedInstanceState)
        activityNavigator.openLandingWithLink(this, deeplinkUri, decodedLink)
        finish()
    }

    private fun restoreDeeplink(savedInstanceState: Bundle?) {
        // Saved state wins, and a saved deeplink string marks it as present. Otherwise the intent
        // data and the DECODED_LINK extra, defaulting to false, are used.
        if (savedInstanceState?.getString(deeplinkKey) != null) {
            deeplinkUri = Uri.parse(savedInstanceState?.getString(deeplinkKey))
            decodedLink = savedInstanceState?.getBoolean(decodedLinkKey)
        } else {
            deeplinkUri = intent.data
            decodedLink = intent.getBooleanExtra("DECODED_LINK", false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only non-null values are saved, so a missing URI is read again from the intent.
        deeplinkUri?.let {
            outState.putString(deeplinkKey, it.toString())
        }
        decodedLink?.let {
            outState.putBoolean(decodedLinkKey, it)
        }
        super.onSaveInstanceState(outState)
    }
}
