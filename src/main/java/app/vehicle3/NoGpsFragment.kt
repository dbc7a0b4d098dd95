/*
 * Shows a map-tile placeholder. On a matching event-bus message, it watches the vehicle id from
 * the activity's shared view model to check whether that vehicle has expired. Events arrive only
 * between onStart and onStop, while the fragment is registered on the bus; reset then either
 * starts observing through observeVehicleId or drops the observers. Each emitted id launches a
 * coroutine that awaits the expiry check and posts the result to the view model's loadingSignal.
 */
package app.vehicle3

import kotlinx.coroutines.launch
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.viewbinding.NoGpsBinding
import com.ixlevio.R
import com.ixlevio.common.eventbus.TextEvent
import org.greenrobot.eventbus.Subscribe
import extensions.registerEventBus
import extensions.unregisterEventBus
import vehicle.manager.VehicleFragmentDataManager
import vehicle.viewmodel.VehicleDetailsActivityViewModel

class NoGpsFragment : BaseFragment() {
    /**
     * Looks up the activity-scoped view model once, and only when attached, then caches its
     * vehicleIdLiveData; with no activity both fields stay null.
     */
    private fun initViewModel() {
        if (activity != null && viewModel == null) {
            viewModel = ViewModelProvider(requireActivity()).get(VehicleDetailsActivityViewModel::class.java)
        }
        if (null == vehicleIdLiveData) {
            viewModel?.let {
                vehicleIdLiveData = it.vehicleIdLiveData
            }
        }
    }

    private var viewModel: VehicleDetailsActivityViewModel? = null
    private var vehicleIdLiveData: LiveData<Long>? = null
    private var binding: NoGpsBinding? = null

    override fun getScreenViewName(): String? {
        return null
    }

    @Subscribe
    fun reset(event: TextEvent) {
        if (TextUtils.isEmpty(event.message)) {
            return
        }
        if (event.message.contains(
                "no_gps_fragment",
                true
            ) && !(vehicleIdLiveData?.hasObservers() ?: false)
        ) {
            observeVehicleId()
        } else {
            if ((vehicleIdLiveData?.hasObservers()) == true) {
                vehicleIdLiveData?.removeObservers(viewLifecycleOwner)
            }
        }
    }

    private fun observeVehicleId() {
        initViewModel()
        val liveData = vehicleIdLiveData ?: return
        // The hasActiveObservers() check stops a second observer being added on repeated events.
        if (!liveData.hasActiveObservers()) {
            // The observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            liveData.observe(viewLifecycleOwner, { vehicleId ->
                lifecycleScope.launch {
                    // Runs on the fragment's lifecycleScope, so the await is cancelled if the
                    // fragment is destroyed first.
                    val result =
                        VehicleFragmentDataManager.getInstance().isVehicleExpiredAsync(vehicleId).await()
                    viewModel?.loadingSignal?.postValue(result)
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun setupViews() = Unit

    override fun getLayoutId(): Int {
        return R.layout.no_gps_fragment
    }

    override fun initViews() {
        binding?.placeholder?.setBackgroundResource(R.drawable.bg_map_tiles)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; initViews runs here because it reads the binding.
        binding = NoGpsBinding.inflate(inflater)
        initViews()
        return binding?.root
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    companion object {
        fun newInstance(
            vehicleId: Long,
        ): Fragment {
            val instance = NoGpsFragment()
            val args = Bundle()
            args.putLong("vehicle_id", vehicleId)
            instance.arguments = args
            instance.observeVehicleId()
            return instance
        }
    }
}
