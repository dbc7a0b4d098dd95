/*
 * Hosts one of three fragments (vehicle detail, vehicle ETA or a driver-name list), chosen by
 * FragmentNavigator from the launching intent. onCreate applies the theme and, inside a coroutine,
 * sets the layout and a toolbar titled with a vehicle number looked up from the intent's ids.
 * onViewBound then registers a factory for each fragment tag and shows the selected one.
 * currentTag records the selected tag, so the options menu passes its search view only to a
 * fragment that accepts searches. Activity results are forwarded to every attached fragment.
 */
package com.ixlevio.vehicle1

import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.ixlevio.R
import com.ixlevio.vehicle1.eta.model.LocoPlace
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import app.base.AppActivity
import app.search.ui.SearchViewListener
import driver.select.DriverNameListFragment
import eta.ETAFragment
import navigation.FragmentNavigator
import vehicle.manager.VehicleFragmentDataManager
import app.landing.vehicle.VehicleDetailNalFragment

class VehicleAssetActivity : AppActivity() {
    private var fragmentHelper: FragmentNavigator? = null
    /**
     * Fallback id for the detail and ETA factories; setupFragments takes it from the
     * vehicle_detail_nal extra, and it stays 0 when that extra is absent.
     */
    private var vehicleDetailId: Long = 0L
    /**
     * Starts as the detail tag and is replaced by the selected tag in setupFragments.
     */
    private var currentTag: String = "vehicle_detail_nal"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.LocoColorHighlightMaterialTheme)
        // Layout and toolbar setup run in the lifecycle coroutine because the title needs a
        // suspending vehicle lookup.
        lifecycleScope.launch {
            setupLayout(
                R.layout.activity_vehicle_asset,
                R.id.parent_coordinator_layout
            )
            val titleText = getTitleFromIntent()
            initializeChildActivityToolbar(titleText, true)
        }
    }

    /** The shown list that takes a search (driver names) gets the menu's search view, as DashboardActivity does. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When no fragment is found under currentTag, or it is not a SearchViewListener, no menu
        // is inflated.
        val listener = supportFragmentManager.findFragmentByTag(currentTag) as? SearchViewListener ?: return super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        (menu.findItem(R.id.action_search)?.actionView as? SearchView)?.let { listener.onSearchViewReady(it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onViewBound(view: View) {
        setupFragments(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives each result, whatever its request code.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns the toolbar title: the vehicle number of the vehicle whose id is passed
     * in the "eta_fragment" extra or, when that is 0, in the "vehicle_detail_nal" extra;
     * an empty string when no vehicle number is found.
     */
    private suspend fun getTitleFromIntent(): String = VehicleFragmentDataManager.getInstance().let {
        // A null intent, an unknown vehicle or a null vehicle number all fall through to the empty
        // title.
        intent?.let { intent ->
            when {
                // The ETA id wins over the detail id: with eta_fragment=7 and
                // vehicle_detail_nal=3, the toolbar shows vehicle 7's number.
                intent.getLongExtra("eta_fragment", 0) != 0L -> {
                    it.getVehicleByIdAsync(
                        intent.getLongExtra(
                            "eta_fragment",
                            0
                        )
                    ).await()?.vehicleNumber
                }
                intent.getLongExtra("vehicle_detail_nal", 0) != 0L -> {
                    it.getVehicleByIdAsync(
                        intent.getLongExtra(
                            "vehicle_detail_nal",
                            0
                        )
                    ).await()?.vehicleNumber
                }
                else -> null
            }
        }
    } ?: ""


    private fun setupFragments(intent: Intent) {
        // If the extra is absent, the current value (initially 0) is kept.
        vehicleDetailId = intent.getLongExtra("vehicle_detail_nal", vehicleDetailId)
        fragmentHelper = FragmentNavigator(supportFragmentManager, "vehicle_detail_nal")
        // Factories read extras only when invoked, and the detail and ETA factories fall back to
        // vehicleDetailId when their own id extra is missing.
        fragmentHelper?.register("vehicle_detail_nal", 1) {
            VehicleDetailNalFragment.newInstance(
                intent.getLongExtra("vehicle_detail_nal", vehicleDetailId)
            )
        }
        fragmentHelper?.register("eta_fragment", 1) {
            ETAFragment.newInstance(
                intent.getLongExtra("eta_fragment", vehicleDetailId),
                intent.getParcelableExtra<Parcelable>("place") as? LocoPlace,
                intent.getParcelableExtra("vehicle_icon_details")
                    as VehicleIconDetail?
            )
        }
        // The driver list has no fallback id; missing extras give id 0 and no unselect option.
        fragmentHelper?.register("driver_name_list", 1) {
            DriverNameListFragment.newInstance(
                intent.getLongExtra("driver_name_list", 0),
                intent.getBooleanExtra(
                    "add_unselect_driver",
                        false
                )
            )
        }
        // A null selection keeps the detail tag and shows no fragment.
        val selection = fragmentHelper?.forIntent(intent)
        currentTag = selection?.currentTag ?: "vehicle_detail_nal"
        selection?.show(R.id.vehicle_asset_container, false)
    }

    companion object
}
