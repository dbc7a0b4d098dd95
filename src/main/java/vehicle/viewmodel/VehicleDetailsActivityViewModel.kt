/*
 * Holds the state of the vehicle details screen: which vehicle is shown, which tab is selected,
 * and one instance of each tab's fragment keyed by tag. The vehicle id lives in LiveData and is
 * read when fragments are built and when vehicle data is looked up. So the id set through
 * setVehicleId must already have arrived before populateFragments or getVehicle run. Tab ids map
 * to display names for the title and for analytics, and loading and tab-name signals are exposed
 * for the activity to observe.
 */
package vehicle.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import startup.AppInitializer
import app.settings.SingleLiveEvent
import app.wellania.VehicleDocumentsFragment
import app.dvr.ui.DvrListFragment
import app.vehicle.report.ExpiredVehicleFragment
import app.playback.HistoryFragment
import vehicle.manager.VehicleFragmentDataManager
import app.vehicle3.NoGpsFragment
import app.reports.ReportsFragment

import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.location.fragment.LocationFragment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class VehicleDetailsActivityViewModel : ViewModel() {
    private val vehicleId: Long
        get() = vehicleIdLive.value ?: 0
    var timestamp: Long = 0
    var selectedTab = R.id.location
    private val vehicleIdLive = MutableLiveData<Long>()
    val vehicleIdLiveData: LiveData<Long>
        get() = vehicleIdLive
    val loadingSignal = SingleLiveEvent<Boolean>()
    private val tabNameEvent = SingleLiveEvent<String>()
    val tabNameEvents: LiveData<String> = tabNameEvent
    var locationTag = "location_fragment"
    var fragmentTag = "location_fragment"
    var filterText: String? = null
    val selectedTabName: String
        get() = when (selectedTab) {
            R.id.location -> "Live View"
            R.id.history -> "History"
            R.id.documents -> "Documents"
            R.id.reports -> "Reports"
            else -> "Live View"
        }

    fun postTabName(tabName: String) {
        // Setting value directly means postTabName must be called on the main thread.
        tabNameEvent.value = tabName
    }

    private val fragments: HashMap<String, Fragment> = HashMap()

    fun populateFragments(tripId: String?, reportType: Int?) {
        // Rebuilding drops every earlier instance, so fragments obtained from getFragment before
        // this call are no longer the ones the map hands out.
        fragments.clear()
        fragments["location_fragment"] = LocationFragment.getInstance()
        fragments["no_gps_fragment"] = NoGpsFragment.newInstance(vehicleId)
        fragments["expired_fragment"] = ExpiredVehicleFragment.create()
        fragments["Reports"] = ReportsFragment.newInstance(vehicleId, reportType)
        fragments["Documents"] = VehicleDocumentsFragment.newInstance(vehicleId)
        fragments["History"] = HistoryFragment.newInstance(vehicleId, tripId)
        fragments["DVR"] = DvrListFragment.newInstance()
    }

    fun getFragment(name: String?): Fragment? {
        // Returns null for a null name or for a tag not added in populateFragments, including
        // before its first call.
        return fragments[name]
    }

    fun getVehicle(): Deferred<VehicleDataModel?> {
        // Uses the raw LiveData value, so the lookup gets null rather than 0 when no id has
        // arrived.
        return viewModelScope.async {
            VehicleFragmentDataManager.getInstance()
                .getVehicleByIdAsync(vehicleIdLive.value)
                .await()
        }
    }

    fun getVehicleNo(): Deferred<String> {
        return viewModelScope.async {
            // An unknown vehicle number becomes an empty string rather than null.
            VehicleFragmentDataManager.getInstance()
                .getVehicleNumberById(vehicleIdLive.value) ?: ""
        }
    }

    fun refreshLocationFragment() {
        (getFragment("location_fragment") as? LocationFragment)?.also {
            // Does nothing when the map holds no location fragment, for example before
            // populateFragments has run.
            it.updateLastPassbookTime()
        }
    }

    fun notifyLocationFragmentChanged() {
        (getFragment("location_fragment") as? LocationFragment)?.also {
            it.onRestartScreen()
        }
    }

    fun setVehicleId(id: Long) {
        // postValue delivers the id later on the main thread, so vehicleId and vehicleIdLiveData
        // can still show the old value right after this returns.
        vehicleIdLive.postValue(id)
    }

    fun trackSelectedTab() {
        val tabName = when (selectedTab) {
            R.id.location -> "Live View"
            R.id.history -> "History"
            R.id.documents -> "Documents"
            // Reports is tracked by the sub-tab the reports fragment shows, its currentTabName. It
            // falls back to "Movement" when that fragment is absent or has no name. The other tabs
            // use the same names as selectedTabName.
            R.id.reports -> (getFragment("Reports") as? ReportsFragment)?.currentTabName
                ?: "Movement"
            else -> "Live View"
        }
        AppInitializer.trackEvent(tabName)
    }

    /** Selects a tab by the name the navigation uses ("Live View", "Performance" for History, ...). */
    fun setSelectedTab(name: String) {
        selectedTab = when (name) {
            "Performance", "History" -> R.id.history
            "Documents" -> R.id.documents
            "Reports" -> R.id.reports
            else -> R.id.location
        }
    }

    fun getSelectedTab(): String = selectedTabName

    /** The screen the user is on, as analytics and the renewal flow name it: the selected tab. */
    fun getScreenName(): String = selectedTabName

    fun setCurrentFragmentTag(tag: String) {
        fragmentTag = tag
    }

    fun getCurrentFragmentTag(): String = fragmentTag

    fun getVehicleDataAsync(): Deferred<VehicleDataModel?> = getVehicle()

    fun getFragmentForTag(tag: String): Fragment? = getFragment(tag)

    /** Back on the live view, the location screen restarts its live track. */
    fun onLiveViewSelected() = notifyLocationFragmentChanged()
}
