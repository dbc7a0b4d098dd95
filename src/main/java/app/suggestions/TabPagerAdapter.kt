/*
 * Provides a two-page tab pager for one vehicle. Position 1 is an input report page and every
 * other position is a movement card list, each built with the current vehicle id. Titles come from
 * string resources read after dependency injection in init, and their count sets the number of
 * pages.
 */
package app.suggestions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.movement.report.MovementCardListFragment
import utils.ViewUtils
import app.di2.AppComponent
import com.ixlevio.R
import inputreport.InputReportPagerFragment

class TabPagerAdapter(fm: FragmentManager, private var vehicleId: Long) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabTitles = ArrayList<String>()
    init {
        AppComponent.getInstance().getComponent().inject(this)
        tabTitles.add(ViewUtils.getString(this, R.string.movement_title))
        tabTitles.add(ViewUtils.getString(this, R.string.input_title))

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }
    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }


    /**
     * Only pages that later getItem calls create receive the new id.
     */
    fun setVehicleId(vehicleId: Long) {
        this.vehicleId = vehicleId
    }

    /**
     * POSITION_NONE reports every page as changed whenever notifyDataSetChanged is called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
            return when (position) {
                1 ->InputReportPagerFragment.newInstance(vehicleId)
                else -> MovementCardListFragment.newInstance(vehicleId)
            }
    }

}
