package app.reports

import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.BaseLegacyFragment

abstract class ForwardingFragment : BaseLegacyFragment() {
    override fun onSearchViewReady(searchView: SearchView) {

    }

    override fun applyTransparentStatusBar() {
        // Do nothing as we don't need to change status bar styles here
    }

    override fun applyStatusBarStyle() {
        // Do nothing as we don't need to change status bar styles here
    }

    /**
     * Forwards results to every child fragment, since they would not otherwise receive them here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //forwarding to child fragments.
        val fm: FragmentManager = childFragmentManager
        // Every child gets the result, whatever its request code.
        val fragments: List<Fragment> = fm.getFragments()
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
