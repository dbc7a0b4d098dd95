/*
 * Shows the language picker as this activity's only screen, in a container view built in code.
 */
package com.ixlevio.language.activity

import android.os.Bundle
import android.widget.FrameLayout
import app.base.SingleFragmentActivity
import app.language.LanguageSelectionFragment
import com.ixlevio.R

/** Hosts LanguageSelectionFragment for the "source" extra that IntentNavigator.openLanguageSelect sets. */
class SelectLanguageActivity : SingleFragmentActivity() {

    override fun getContainerId(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // Runs only on first creation: after recreation the fragment manager restores the picker
        // itself, and replacing it again would start it over.
        if (savedInstanceState == null) {
            replaceFragment(LanguageSelectionFragment.newInstance(intent.getStringExtra("source") ?: ""), false, "language")
        }
    }
}
