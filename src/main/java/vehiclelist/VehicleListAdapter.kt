/*
 * Drives the vehicle list, a filterable and sorted adapter whose rows come from its differ's
 * current list, showing each vehicle as one of three cards. getItemViewType classifies a vehicle,
 * and getItemLayoutRes and createViewHolder turn that type into a layout and a holder. Holders
 * read their vehicle back through getVehicle by position. Filter, search and loader results go to
 * the listeners passed to the constructor. Binding first copies fresher status values from the
 * shared data manager onto the item.
 */
package vehiclelist

import android.util.Pair
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFilterableRecyclerViewAdapter
import app.base.ItemSorter
import app.base.Predicate
import app.recyclerview.BaseViewHolder
import app.settings.FlagListener
import app.vehicle2.VehicleDataHolder
import app.viewbinding.ExpireCardBinding
import app.viewbinding.NoGpsCardBinding
import app.viewbinding.VehicleStatusBinding
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import app.search.EmptySearchResultCallback
import listener.FilterListener
import vehicle.manager.VehicleFragmentDataManager

class VehicleListAdapter(
    vehicleList: List<VehicleDataModel>,
    private val fragmentManager: FragmentManager,
    private val layoutManager: LinearLayoutManager,
    private val showLoaderListener: FlagListener,
    private val searchListener: EmptySearchResultCallback?,
    private val filterListener: FilterListener?,
    private val vehicleIdListener: ((vehicleId: Long) -> Unit)?,
) : BaseFilterableRecyclerViewAdapter<VehicleDataModel>(vehicleList) {

    /**
     * Items match by uniqueId, so a vehicle whose fields change is updated in place, not removed
     * and reinserted; contents are compared with the model's equals.
     */
    class VehicleDiffCallback : DiffUtil.ItemCallback<VehicleDataModel>() {
        override fun areItemsTheSame(oldVehicle: VehicleDataModel, newVehicle: VehicleDataModel) =
            oldVehicle.uniqueId == newVehicle.uniqueId

        override fun areContentsTheSame(oldVehicle: VehicleDataModel, newVehicle: VehicleDataModel) =
            oldVehicle == newVehicle
    }


    /**
     * Lets each holder's callback turn its adapter position into the vehicle now at that position.
     */
    private val Int.parseVehicle: VehicleDataModel
        get() {
            return getVehicle(this)
        }

    override fun createBaseFilters(): MutableList<Predicate<VehicleDataModel>> {
        return super.createBaseFilters()
    }

    override fun createSorter(): Pair<ItemSorter<VehicleDataModel>, Boolean> {
        return Pair(VehicleDataHolder(), true)
    }

    override fun createDiffCallback(): DiffUtil.ItemCallback<VehicleDataModel> {
        return VehicleDiffCallback()
    }


    override fun createViewHolder(
        view: View,
        viewType: Int, ): BaseViewHolder<VehicleDataModel> {
         // These branches must match getItemLayoutRes, because the view passed here was inflated
         // from that layout.
         val holder = when (viewType) {
            VehicleType.VEHICLE_NO_DEVICE.value -> {
                VehicleNoDeviceViewHolder(
                    NoGpsCardBinding.bind(view)
                ) { position -> position.parseVehicle }
            }

            VehicleType.VEHICLE_EXPIRED.value -> {
                VehicleExpiredViewHolder(
                    ExpireCardBinding.bind(view), fragmentManager
                ) { position -> position.parseVehicle }
            }

            else -> {
                VehicleListViewHolder(
                    VehicleStatusBinding.bind(view), fragmentManager, vehicleIdListener
                ) { position -> position.parseVehicle }

            }
        }
        return holder
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        // Any type not listed here, VEHICLE_ACTIVE included, gets the active layout.
        return when (viewType) {
            VehicleType.VEHICLE_NO_DEVICE.value -> {
                R.layout.item_vehicle_list_no_device
            }
            VehicleType.VEHICLE_EXPIRED.value -> {
                R.layout.item_vehicle_list_expired
            }
            else -> {
                R.layout.item_vehicle_list_active
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Order matters: a vehicle with isGpsInstalled false and isExpired true shows the
        // no-device card, while a null isGpsInstalled is not false and goes on to the expiry
        // check.
        val vehicle = getVehicle(position)
        return if (vehicle.isGpsInstalled == false) {
            VehicleType.VEHICLE_NO_DEVICE.value
        } else if (vehicle.isExpired == true) {
            VehicleType.VEHICLE_EXPIRED.value
        } else {
            VehicleType.VEHICLE_ACTIVE.value
        }
    }

    // The loader shows while a filter runs (the list is hidden) and goes when the list is in.
    override fun onFilterFinished(hideRecyclerView: Boolean) {
        showLoaderListener.onEnabledChanged(hideRecyclerView)
    }

    fun getVehicle(position: Int): VehicleDataModel {
        // Reads the filtered, sorted current list; an out-of-range position throws.
        return differ.currentList[position]
    }

    override fun setFilterEnabled(filterEnabled: Boolean) {
        // The base class updates its state first, and only then is the listener told of the
        // change.
        super.setFilterEnabled(filterEnabled)
        filterListener?.onFilterChanged(filterEnabled)
    }

    /** Shows only the vehicles the filter accepts (a status tab). */
    fun applyFilter(filter: Predicate<in VehicleDataModel>) = setBaseFilter { filter.test(it) }

    override fun onSearchResult(isEmpty: Boolean, searchQuery: String) {
        // Only emptiness is passed on; the query text is not.
        searchListener?.onSearchEmptyResult(isEmpty)
    }


    override fun onBindViewHolder(holder: BaseViewHolder<VehicleDataModel>, position: Int) {
        // If the map is null or has no entry for this item's id, setData is not called for this
        // position.
        val map = VehicleFragmentDataManager.getInstance().getInitVehicleDataMap()
        map?.let {
            val data = map[differ.currentList[position].id]
            data?.run {
                // Writes the manager's values onto the list's own model object, so later reads of
                // this item see them as well.
                val initVehicleData = differ.currentList[position]
                initVehicleData.id = vehicleId
                // Movement status is written only when the vehicle already has a movement-status
                // object.
                initVehicleData.vehicleMovementStatus?.movementStatus = motionsStatus
                initVehicleData.isExpired = isExpired
                initVehicleData.isExpiring = isExpiring
                initVehicleData.hasSubscription = hasSubscription
                initVehicleData.isGpsInstalled = hasGps
                holder.setData(initVehicleData)
            }
        }



    }
}
