/*
 * Shows a fixed list of four vehicle types (truck, bus, car, bike) in a two-column grid. Each
 * entry is built from a string, an icon, its kind's number and two colour resources. The list and
 * the adapter are both lazy, so they are first built when setupRecycler runs from onViewCreated,
 * after the fragment is attached. The enter transition is postponed until the parent is about to
 * draw.
 */
package app.fleet

import adapter.VehicleTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import com.ixlevio.R
import vehicle.VehicleKind
import vehicle.VehicleType
import viewbinding.FragmentVehicleTypeBinding

class VehicleTypeFragment : BaseFragment() {

    /**
     * Reading adapter also builds vehicleTypes, and both then stay fixed for this fragment
     * instance.
     */
    private val adapter: VehicleTypeAdapter by lazy { VehicleTypeAdapter(vehicleTypes, safeFragmentManager) }

    /**
     * getString needs an attached fragment, which holds because the first read happens in
     * onViewCreated.
     */
    private val vehicleTypes: ArrayList<VehicleType> by lazy { buildVehicleTypes() }

    lateinit var binding: FragmentVehicleTypeBinding

    companion object {
        fun newInstance() = VehicleTypeFragment()
    }

    /**
     * The order of insertion sets the grid order: with two columns, truck and bus fill the first
     * row and car and bike the second.
     */
    private fun buildVehicleTypes(): ArrayList<VehicleType> {
        val vehiclesList = ArrayList<VehicleType>()

        // Arguments in order: display name, icon, the kind's num, background colour, status-bar
        // colour.
        vehiclesList.add(
            VehicleType(
                getString(R.string.vehicle_name_truck),
                R.drawable.ic_fleet_truck_vector,
                VehicleKind.TRUCK.num,
                R.color.fleet_type_truck_bg,
                R.color.fleet_type_truck_status_bar
            )
        )
        vehiclesList.add(
            VehicleType(
                getString(R.string.vehicle_name_bus),
                R.drawable.ic_fleet_bus_vector,
                VehicleKind.BUS.num,
                R.color.fleet_type_bus_bg,
                R.color.fleet_type_bus_status_bar
            )
        )
        vehiclesList.add(
            VehicleType(
                getString(R.string.vehicle_name_car),
                R.drawable.ic_fleet_car_vector,
                VehicleKind.CAR.num,
                R.color.fleet_type_car_bg,
                R.color.fleet_type_car_status_bar
            )
        )
        vehiclesList.add(
            VehicleType(
                getString(R.string.vehicle_name_bike),
                R.drawable.ic_fleet_bike_vector,
                VehicleKind.BIKE.num,
                R.color.fleet_type_bike_bg,
                R.color.fleet_type_bike_status_bar
            )
        )

        return vehiclesList
    }

    private fun setupRecycler() {
        // Two spans, so the four entries form two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVehicleTypeBinding.inflate(inflater, container, false)
        setRootView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Postponed here and resumed on the parent's pre-draw, so the grid is laid out before the
        // transition plays.
        postponeEnterTransition()
        setupRecycler()
        // Because of the safe cast, a view with no parent gets no pre-draw callback.
        val parent = view.parent as? ViewGroup
        parent?.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    /**
     * The view comes from the binding in onCreateView; these base hooks return null and 0, and
     * setupViews does nothing.
     */
    override fun getScreenViewName(): String? = null

    override fun getLayoutId(): Int = 0

    override fun setupViews() {

    }
}
