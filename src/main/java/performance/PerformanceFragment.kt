/*
 * Hosts the performance card screen for one asset model taken from its arguments, and builds a
 * PerformanceController once the content view and binding exist. It observes the controller's
 * assetsLiveData, shows a toast for errors and passes successful values back to the controller.
 * Pause and resume are forwarded so the controller's event registration follows the fragment's
 * lifecycle. Activity results go to child fragments, the search view is handed to the controller
 * when it is ready, and a landing event is tracked on stop for mileage screens that showed items.
 */
package performance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer

import app.base.BaseLegacyFragment
import app.common.DateUtils
import app.common.ToastUtils
import app.settings.Result
import app.viewbinding.DashboardPerformanceBinding

import analytics.AnalyticsTracker

import performance.PerformanceAsset
import performance.PerformanceAssetModel

import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment

import app.utils.ActivityUtils
import app.utils.applyTransparentStatusBar

class PerformanceFragment : BaseLegacyFragment() {
    private var controller: PerformanceController? = null
    private var assetModel: PerformanceAssetModel? = null
    /**
     * Set in onStart and compared in onStop to measure time on screen.
     */
    private var resumeTime: Long = 0
    private var binding: DashboardPerformanceBinding? = null


    /**
     * Model type 1 is reported as the idling card; anything else, including a missing model, is
     * reported as mileage.
     */
    override fun getScreenViewName(): String {
        return if (assetModel?.type == 1) {
            "Idling_card"
        } else {
            "Mileage_card"
        }
    }

    override fun getCustomView(): View? {
        return binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding exists before createContentView runs, and getCustomView returns its root.
        binding = DashboardPerformanceBinding.inflate(layoutInflater)
        setHasOptionsMenu(true)
        return createContentView(inflater, container, R.layout.fragment_dashboard_performance)
    }

    /**
     * Drops view-bound references so the controller and binding do not outlive the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        assetModel = null
        controller = null
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded to every child fragment so children such as the date picker receive the
        // result.
        for (fragment in childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item is assumed to carry a SearchView, and any other action view makes
        // this cast throw. Returning true consumes the selection.
        val view = item.actionView as SearchView
        val hint = getString(R.string.search_by_vehicle_number)
        view.queryHint = hint
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item may be absent from this menu, in which case nothing changes.
        val item = menu.findItem(R.id.verify_driver)
        item?.let {
            it.isVisible = false
        }
    }

    override fun onPause() {
        super.onPause()
        controller?.onPause()
    }

    override fun onResume() {
        super.onResume()
        controller?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Start of the visible period that onStop measures.
        resumeTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // itemCount is the size of the last batch, so any non-empty batch counts.
        controller?.let {
            val isIdling = assetModel?.type == 1
            // Tracked only for non-idling cards that loaded items and stayed longer than
            // MIN_SCREEN_TIME_MILLIS since onStart.
            if (!isIdling && it.itemCount > 0 && System.currentTimeMillis() - resumeTime > DateUtils.MIN_SCREEN_TIME_MILLIS) {
                AnalyticsTracker.trackScreenEvent("LANDING")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the picker is not in the layout, the as? cast yields null and no host is set.
        val fragment = childFragmentManager.findFragmentById(R.id.date_time_picker) as? DatePickerFragment
        fragment?.setHost(DatePickerFragment.HostScreen.PERFORMANCE)
    }

    override fun applyStatusBarStyle() {
        ActivityUtils.applyStatusBarStyle(requireActivity() as AppCompatActivity)
        // Also resets the search to an empty query, which clears the list and reloads the first
        // page.
        controller?.clearSearch()
    }

    override fun applyTransparentStatusBar() {
        applyTransparentStatusBar(requireActivity() as AppCompatActivity)
    }

    override fun onContentViewCreated(view: View) {
        // A missing argument leaves assetModel null, and then no controller is created.
        assetModel = requireArguments().getParcelable(PERFORMANCE_ASSET_MODEL)
        super.onContentViewCreated(view)
        assetModel?.let {
            binding?.let { binding ->
                setActionBarTitle(it.title)
                controller = PerformanceController(it, binding, childFragmentManager)
                // Observed only after the controller exists, because observeData reads
                // assetsLiveData from it.
                observeData()
            }
        }
    }

    override fun onSearchViewReady(searchView: SearchView) {
        controller?.bindSearchView(searchView)
    }

    private fun observeData() {
        controller?.let {
            val data = it.assetsLiveData
            // Skips adding another observer when the live data already has one.
            if (!data.hasObservers()) {
                data.observe(
                    viewLifecycleOwner,
                    object : Observer<Result<List<PerformanceAsset>>> {
                        override fun onChanged(data: Result<List<PerformanceAsset>>) {
                            data.error?.let { error ->
                                if (error.message != "Canceled") {
                                    ToastUtils.postShortToast(getString(R.string.some_err_occ))
                                }
                            } ?: it.updateItems(data.value)
                        }
                    }
                )
            }
        }
    }

    companion object {
        private const val PERFORMANCE_ASSET_MODEL = "performance_asset_model"

        /**
         * A null model is stored as is, and the fragment then never builds a controller.
         */
        fun newInstance(assetModel: PerformanceAssetModel?): PerformanceFragment {
            val fragment = PerformanceFragment()
            val bundle = Bundle()
            bundle.putParcelable(PERFORMANCE_ASSET_MODEL, assetModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
