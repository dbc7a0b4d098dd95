/*
 * Holds the state of a multi-step vehicle renewal dialog and switches its pages. Call
 * initFragments first: until then selectTab shows nothing and findFragmentByTag returns null. The
 * steps store the chosen vehicle ids and contact details here, and submitRenewal sends them
 * through the injected repository. loadFailureText turns the keys of a failure map into a
 * comma-separated list of vehicle numbers.
 */
package app.renewal.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.renewal.VehicleAlertViewModel
import app.renewal2.RenewalContactFragment
import app.renewal2.RenewalDetailsFragment
import app.renewal2.RenewalFragment
import app.renewal2.SingleVehicleRenewalFragment
import com.ixlevio.common.model.MessageSuccessErrorModel
import com.ixlevio.vehicle1.model.ExpiredExpiringVehicleListModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import vehicle.manager.VehicleFragmentDataManager
import repository.VehiclesRepository

class VehicleRenewalDialogViewModel : ViewModel() {

    @Inject
    lateinit var vehicleRenewalRepository: VehicleAlertViewModel
    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    var tabTag: String = "RENEW_ALL"

    var selectedTag: String? = null
    var currentTag: String? = null
    /**
     * Tag of the step last chosen through selectTab. It starts at the navigator's starting tag.
     */
    var renewalTag = "RENEWAL_ALL_VEH"
        private set

    private var fragmentSwitcher: FragmentNavigator? = null
    var pageRange: Pair<Int, Int>? = null

    var selectedVehicleIds: List<Long>? = null
    var contactDetails: Triple<String, String, String>? = null
    var failureText: String? = null


    init {
        AppComponent.instance.component().inject(this)
    }

    /**
     * Works in a coroutine, so failureText keeps its old value until every lookup has finished.
     */
    fun loadFailureText(failure: LinkedHashMap<String, String>?) {
        viewModelScope.launch {
            failure?.let {
                val builder = StringBuilder()
                it.keys.forEach {
                    // For example, keys "7" and "9" that resolve to AB1 and CD2 give "AB1, CD2".
                    if (builder.isNotEmpty())
                        builder.append(", ")
                    VehicleFragmentDataManager.getInstance().getVehicleByStringIdAsync(it)
                        .await()?.vehicleNumber?.let {
                            builder.append(it)
                        }
                }
                this@VehicleRenewalDialogViewModel.failureText = builder.toString()
            } ?: run {
                // A null map clears any earlier text.
                this@VehicleRenewalDialogViewModel.failureText = null
            }
        }
    }

    /**
     * Returns the repository's LiveData unchanged, with no vehicle-number lookup.
     */
    fun getExpiredVehiclesLiveData(): LiveData<ExpiredExpiringVehicleListModel> {
        return vehicleRenewalRepository.fetchExpiredVehicles()
    }

    fun findFragmentByTag(tag: String): Fragment? {
        return fragmentSwitcher?.fragmentManager?.findFragmentByTag(tag)
    }


    fun selectTab(position: Int, tag: String) {
        // renewalTag changes even when the navigator isn't set up yet or the tag isn't registered.
        renewalTag = tag
        fragmentSwitcher?.find(tag)?.show(position, false)
    }

    fun initFragments(childFragmentManager: FragmentManager) {
        // Each call replaces the navigator, so the pages use the latest child FragmentManager.
        fragmentSwitcher = FragmentNavigator(childFragmentManager, "RENEWAL_ALL_VEH")
        fragmentSwitcher?.register("RENEWAL_ALL_VEH", -1) { RenewalFragment.create() }

        fragmentSwitcher?.register("RENEWAL_SINGLE_VEH", -1) { SingleVehicleRenewalFragment.newInstance() }

        fragmentSwitcher?.register("RENEWAL_CONTACT_DETAILS", -1) { RenewalContactFragment.newInstance() }

        fragmentSwitcher?.register("RENEWAL_CONFIRMATION", -1) { RenewalDetailsFragment.create() }

    }

    fun renewVehicles(vehicleIds: List<Long>?) {
        // A null list sends no request.
        vehicleIds?.let {
            vehiclesRepository.renewVehicles(it)
        }
    }

    /**
     * Returns null, sending nothing, unless both contact details and selected ids are set. The
     * contact step asks no email: its name and phone go out; its country code only prefills the
     * step next time.
     */
    fun submitRenewal(): MutableLiveData<Pair<Boolean, MessageSuccessErrorModel?>>? {
        if (contactDetails != null && selectedVehicleIds != null) {
            return vehicleRenewalRepository.sendUserMessage(
                    contactDetails!!.first,
                    null,
                    contactDetails!!.third,
                    selectedVehicleIds!!)
        }
        return null
    }
}
