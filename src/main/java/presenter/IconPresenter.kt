package presenter

import androidx.recyclerview.widget.GridLayoutManager
import app.vehicle.icons.VehicleIconAdapter
import app.vehicleicon.VehicleIconManager
import app.viewbinding.FragmentSelectIconBinding
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel.IconDetailsTab

/**
 * The profile's icon picker: the icons the icon manager holds, in a grid, and the change of the
 * account's vehicle icon. The outcome arrives as "icon_changed_success_event" or
 * "icon_changed_failure_event" on the EventBus.
 */
class IconPresenter(binding: FragmentSelectIconBinding) {
    private val icons = VehicleIconManager.getInstance().iconDetailsList
    private var currentIcon: VehicleIconDetail? = null

    init {
        binding.iconRecycler.layoutManager = GridLayoutManager(binding.root.context, 3)
        binding.iconRecycler.adapter = VehicleIconAdapter(icons, -1, IconDetailsTab.PROFILE)
    }

    /** The icon last applied from this screen; null until one is. */
    fun getCurrentIcon(): VehicleIconDetail? = currentIcon

    fun changeIcon(icon: VehicleIconDetail) {
        VehicleIconManager.getInstance().vehicleIconDetailRepository.changeVehicleIcon(icon)
        currentIcon = icon
    }
}
