/*
 * Supplies one ViewPager2 page per tab name, choosing the fragment type by comparing each tab's
 * label with the passbook alerts string.
 */
package alerts.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import alerts.ui2.AlertsFragment
import alerts.ui2.SubscriptionFragment
import com.ixlevio.R
import utils.ViewUtils

class AlertTabsAdapter(tabsNameList: ArrayList<String>, fragmentActivity: Fragment) :
    FragmentStateAdapter(fragmentActivity) {

    private val tabNames = tabsNameList

    override fun getItemCount(): Int {
        return tabNames.size
    }

    override fun createFragment(position: Int): Fragment {
        // Every other label, including any unknown name, gets a SubscriptionFragment.
        return if (tabNames[position] == ViewUtils.getString(
                this, R.string.passbook_alerts
            )
        ) AlertsFragment() else SubscriptionFragment()
    }
}
