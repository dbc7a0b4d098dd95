/*
 * Callback contract for tab selection changes; the selected tag defaults to the tab's own tag as
 * text, or null when the tab or its tag is absent.
 */
package app.landing3

import com.google.android.material.tabs.TabLayout
import landing2.LandingBaseFragment

interface TabSelectionHandler {
    fun whenTabSelected(tab: TabLayout.Tab?, tag: String? = tab?.tag?.toString(), fragment: LandingBaseFragment?)

    fun whenTabUnselected(tab: TabLayout.Tab?)
}
