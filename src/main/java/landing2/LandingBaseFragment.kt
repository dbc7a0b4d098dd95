/*
 * Base for landing tab fragments that use a SwipeRefreshLayout supplied by the subclass as their
 * progress indicator. When getSwipeRefreshLayout keeps its default of null, the refresh listener
 * and both progress calls do nothing. Listener setup and every spinner change run through
 * launchWhenResumed, so calls made while the fragment is paused or stopped wait until it is
 * resumed.
 */
package landing2

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseLegacyFragment
import app.landing.LandingViewCallbacks
import com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity

abstract class LandingBaseFragment : BaseLegacyFragment(), LandingViewCallbacks {

    private var optionsMenu: Menu? = null
    open fun isSwipeToRefreshEnabled() = true
    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null
    open fun setUpSwipeToRefresh() {
        // Waiting for the resumed state means the subclass's layout already exists when it is
        // looked up.
        lifecycleScope.launchWhenResumed {
            getSwipeRefreshLayout()?.setOnRefreshListener {
                onRefresh()
            }
        }
    }

    /**
     * Subclasses override this to reload; by default a pull does nothing except start the spinner.
     */
    open fun onRefresh() {}

    /** Leaving the tab stops its refresh spinner. */
    open fun onTabUnselected() = hideProgress()

    /**
     * Clears the spinner only while it is refreshing; launched when resumed, so calls made
     * while paused take effect after resuming.
     */
    override fun hideProgress() {
        lifecycleScope.launchWhenResumed {
            getSwipeRefreshLayout()?.let {
                it
                    .takeIf {
                        it.isRefreshing
                    }?.run {
                        isRefreshing = false
                    }
            }
        }
    }

    /**
     * Unlike hideProgress, this sets the refreshing state without checking it first.
     */
    override fun showProgress() {
        lifecycleScope.launchWhenResumed {
            getSwipeRefreshLayout()?.let {
                it
                    .run {
                        isRefreshing = true
                    }
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can turn off the pull gesture by returning false, and showProgress and
        // hideProgress still work in that case.
        if (this.isSwipeToRefreshEnabled()) {
            setUpSwipeToRefresh()
        }
    }

    override fun onSearchViewReady(searchView: SearchView) {}

    /**
     * requireActivity throws if the fragment is not attached. The safe cast returns null when the
     * host is a different activity type.
     */
    fun getLandingActivity(): BaseLandingNavigationActivity? = requireActivity() as? BaseLandingNavigationActivity
}
