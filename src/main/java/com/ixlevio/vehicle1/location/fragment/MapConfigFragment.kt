/*
 * Shows a panel of map display options for a GoogleMap taken from the parent fragment or, failing
 * that, the host activity, and ties each option to a MapConfigViewModel built for that map. Clicks
 * on traffic, terrain and satellite are posted as MapActionEvent messages on the default EventBus
 * and come back to mapActions, which turns them into view model calls. LiveData flags from the
 * view model then restyle the matching controls. Nothing is bound unless a map is available by
 * onActivityCreated, and the bus registration made with the view is undone when the view goes.
 */
package com.ixlevio.vehicle1.location.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.MapProvider
import app.viewbinding.MapConfigBinding
import com.google.android.gms.maps.GoogleMap
import com.ixlevio.R
import com.ixlevio.common.eventbus.BaseEvent
import extensions.hide
import extensions.registerEventBus
import extensions.show
import extensions.applyBrandColor
import extensions.unregisterEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MapConfigFragment : Fragment() {

    companion object {
        /**
         * Arguments use the same keys that onActivityCreated reads. With the defaults the vehicle
         * number controls stay hidden and the FAB goes to the top end, since a null source differs
         * from "location_fragment".
         */
        fun newInstance(
            showVehicleNumber: Boolean = false,
            entrySource: String? = null
        ): MapConfigFragment {
            return MapConfigFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("show_vehicle_number", showVehicleNumber)
                    putString("entry_source", entrySource)
                }
            }
        }

        /**
         * These handlers live in the companion, so they reach the fragment only through the bus.
         * The fragment's mapActions subscriber, and any other MapActionEvent subscriber, receives
         * the message.
         */
        private fun onTrafficClick(view: View) {
            EventBus.getDefault().post(MapActionEvent("traffic_click"))
        }

        private fun onTerrainClick(view: View) {
            EventBus.getDefault().post(MapActionEvent("terrain_click"))
        }

        private fun onSatelliteClick(view: View) {
            EventBus.getDefault().post(MapActionEvent("satellite_click"))
        }

        /**
         * The FAB is handled directly rather than through the bus. It only expands here;
         * collapsing is left to hideFabIfShown.
         */
        private fun onFabClick(fragment: MapConfigFragment, view: View) {
            fragment.binding?.fab?.setExpanded(true)
        }

        /**
         * The setting is written to MapConfigViewModel's companion before the event is posted.
         * mapActions has no branch for this message, so this fragment ignores it.
         */
        private fun onVehicleNumberSwitchChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            MapConfigViewModel.setShowVehicleNumber(isChecked)
            EventBus.getDefault().post(MapActionEvent("vehicle_number_switch_click"))
        }
    }

    /**
     * Carries a message string that mapActions matches exactly; strings it does not list are
     * ignored there.
     */
    class MapActionEvent(message: String) : BaseEvent(message) {
        companion object
    }

    /**
     * Set in onCreateView and read only through safe calls, so calls that arrive without a view do
     * nothing.
     */
    private var binding: MapConfigBinding? = null

    /**
     * Assigned only in onActivityCreated, and only when a host supplies a GoogleMap.
     */
    private lateinit var mapConfigViewModel: MapConfigViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MapConfigBinding.inflate(inflater, container, false)
        // Registering together with the view pairs this call with the unregister in onDestroyView.
        registerEventBus(this)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The parent fragment is tried first. If it is not a MapProvider or returns no map, the
        // elvis falls through to the activity, and if that also fails viewModel stays null.
        val viewModel = when (val ourParent = parentFragment) {
            is MapProvider -> {
                ourParent.getGoogleMap()?.let { googleMap ->
                    createViewModel(googleMap)
                }
            }
            else -> null
        } ?: when (val parentActivity = activity) {
            is MapProvider -> {
                parentActivity.getGoogleMap()?.let { googleMap ->
                    createViewModel(googleMap)
                }
            }
            else -> null
        }

        viewModel?.let {
            mapConfigViewModel = it
        }
        // Nothing to bind until a map has provided the view model
        if (!::mapConfigViewModel.isInitialized) return


        // The switch is seeded from the stored setting before its listener is attached at the end
        // of this method, so this assignment posts no event.
        if (requireArguments().getBoolean("show_vehicle_number")) {
            binding?.content?.vehicleNumberSwitch?.show()
            binding?.content?.vehicleNumberTv?.show()
            binding?.content?.vehicleNumberSwitch?.isChecked =
                MapConfigViewModel.isShowVehicleNumber()
        } else {
            binding?.content?.vehicleNumberSwitch?.hide()
            binding?.content?.vehicleNumberTv?.hide()
        }

        // Each observer is tied to viewLifecycleOwner and stops with the view. True gives the
        // branded selected background and disables the container; false restores the unselected
        // background.
        mapConfigViewModel.terrainEnabled.observe(viewLifecycleOwner, MapConfigObserver {
            binding?.content?.terrainContainer?.isEnabled = !it
            binding?.content?.terrainLabel?.isEnabled = it
            if (it) {
                binding?.content?.terrainContainer?.setBackgroundResource(R.drawable.bg_map_config_item)
                binding?.content?.terrainContainer?.background?.applyBrandColor()
            } else {
                binding?.content?.terrainContainer?.setBackgroundResource(R.drawable.bg_map_config_item_unselected)
            }
        })
        mapConfigViewModel.satelliteEnabled.observe(viewLifecycleOwner, MapConfigObserver {
            binding?.content?.satelliteContainer?.isEnabled = !it
            binding?.content?.satelliteLabel?.isEnabled = it
            if (it) {
                binding?.content?.satelliteContainer?.setBackgroundResource(R.drawable.bg_map_config_item)
                binding?.content?.satelliteContainer?.background?.applyBrandColor()
            } else {
                binding?.content?.satelliteContainer?.setBackgroundResource(R.drawable.bg_map_config_item_unselected)
            }
        })
        // Traffic state is shown on its icon. True swaps in the blue icon and branded background,
        // both tinted by applyBrandColor; false shows the grey icon and unselected background.
        mapConfigViewModel.trafficEnabled.observe(viewLifecycleOwner, MapConfigObserver {
            binding?.content?.trafficLabel?.isEnabled = it
            binding?.content?.trafficIcon?.let { trafficIcon ->
                if (it) {
                    trafficIcon.setBackgroundResource(R.drawable.bg_map_config_item)
                    trafficIcon.background.applyBrandColor()
                    trafficIcon.setImageResource(R.drawable.ic_traffic_blue)
                    trafficIcon.drawable.applyBrandColor()
                } else {
                    trafficIcon.setBackgroundResource(R.drawable.bg_map_config_item_unselected)
                    trafficIcon.setImageResource(R.drawable.ic_traffic_grey)
                }
            }
        })

        // Listeners are attached only after the initial state has been applied, so setup itself
        // triggers no clicks.
        binding?.content?.trafficClick?.setOnClickListener { onTrafficClick(it) }
        binding?.content?.terrainClick?.setOnClickListener { onTerrainClick(it) }
        binding?.content?.satelliteClick?.setOnClickListener { onSatelliteClick(it) }
        binding?.fab?.setOnClickListener { onFabClick(this, it) }
        binding?.content?.vehicleNumberSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onVehicleNumberSwitchChanged(buttonView, isChecked)
        }
        // Any source other than "location_fragment", null included, gives END|TOP;
        // "location_fragment" gives END|BOTTOM.
        setFabGravity(requireArguments().getString("entry_source") != "location_fragment")
    }

    override fun onDestroyView() {
        unregisterEventBus(this)
        super.onDestroyView()
    }

    /**
     * A ViewModelProvider scoped to this fragment calls the factory only when no
     * MapConfigViewModel is stored yet. A retained instance therefore keeps the map it was first
     * built with.
     */
    private fun createViewModel(googleMap: GoogleMap): MapConfigViewModel =
        ViewModelProvider(
            this,
            MapConfigViewModelFactory(googleMap)
        ).get(MapConfigViewModel::class.java)

    /**
     * @return true if the FAB was expanded and has been collapsed
     * */
    fun hideFabIfShown(): Boolean {
        // With no binding there is no view yet, or no longer one, so there is nothing to collapse.
        if (binding?.fab == null) return false
        return if (binding?.fab?.isExpanded == true) {
            binding?.fab?.setExpanded(false)
            true
        } else false
    }

    private fun setFabGravity(isStartAligned: Boolean) {
        binding?.fab?.let {
            // Fresh wrap_content CoordinatorLayout params are built here, which requires the FAB's
            // parent to be a CoordinatorLayout.
            it.layoutParams = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.gravity =
                    Gravity.END or (if (isStartAligned) Gravity.TOP else Gravity.BOTTOM)
            }
        }
    }

    /**
     * Delivery runs on the main thread because GoogleMap calls must run there. Terrain maps to
     * MAP_TYPE_NORMAL and satellite to MAP_TYPE_HYBRID; other messages, such as the switch event,
     * match no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mapActions(event: MapActionEvent) {
        when (event.message) {
            "traffic_click" -> mapConfigViewModel.toggleTraffic()
            "terrain_click" -> mapConfigViewModel.funChangeMapView(GoogleMap.MAP_TYPE_NORMAL)
            "satellite_click" -> mapConfigViewModel.funChangeMapView(GoogleMap.MAP_TYPE_HYBRID)
        }
    }
}
