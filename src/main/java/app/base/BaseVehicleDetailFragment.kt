/*
 * Feeds the activity-scoped vehicle id to a subclass. Each emitted id is checked for expiry
 * asynchronously, the result is posted to the view model's loading signal, and then both are
 * passed to onVehicleIdChanged. The observing flag survives view recreation, so the observer is
 * re-attached for each new view. A TextEvent naming another vehicle stops observation.
 */
package app.base

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.landing.LandingBaseFragmentAnalytics
import com.ixlevio.common.eventbus.TextEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager
import vehicle.viewmodel.VehicleDetailsActivityViewModel

abstract class BaseVehicleDetailFragment : LandingBaseFragmentAnalytics() {
    /**
     * Null until onContentViewCreated assigns it; until then observeVehicleId and
     * stopObservingVehicleId leave it untouched.
     */
    var vehicleIdData: LiveData<Long>? = null
        private set
    /**
     * Outlives the view, so onContentViewCreated can re-register on a new view after
     * startObserving has been called.
     */
    private var observing = false

    val viewModel: VehicleDetailsActivityViewModel by activityViewModels()

    private fun observeVehicleId() {
        // Registration waits until the fragment is started and binds to the view owner, so the
        // observer is removed with the view.
        lifecycleScope.launchWhenStarted {
            vehicleIdData?.observe(viewLifecycleOwner, {
                // Each id gets its own coroutine, and the expiry check is awaited before
                // loadingSignal and the subclass see it.
                lifecycleScope.launch {
                    val isVehicleExpired = VehicleFragmentDataManager.getInstance()
                        .isVehicleExpiredAsync(it).await()
                    viewModel.loadingSignal.postValue(isVehicleExpired)
                    onVehicleIdChanged(it, isVehicleExpired)
                }
            })
        }
    }

    open fun stopObservingVehicleId() {
        observing = false
        vehicleIdData?.apply {
            // Observers are removed with the current view lifecycle owner, the same owner that
            // observeVehicleId registers them with.
            if (hasObservers()) viewLifecycleOwnerLiveData.value?.let { removeObservers(it) }
        }
    }

    open fun startObserving() {
        if (!observing) {
            observing = true
            observeVehicleId()
        }
    }

    abstract fun getVehicleNumber(): String

    abstract fun onVehicleIdChanged(vehicleId: Long, isVehicleExpired: Boolean)

    override fun getAnalyticsScreenName() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.unregisterEventBus(this)
    }

    @Subscribe
    fun reset(event: TextEvent) {
        // Empty messages are ignored. With vehicle number AB12, the message "ab12 saved" keeps
        // observing and "XY9" stops it.
        if (!TextUtils.isEmpty(event.message) && !event.message.contains(
                getVehicleNumber(),
                ignoreCase = true
            )
        ) {
            stopObservingVehicleId()
        }
    }

    override fun onContentViewCreated(view: View?) {
        super.onContentViewCreated(view)
        vehicleIdData = viewModel.vehicleIdLiveData
        if (observing) {
            observeVehicleId()
        }
    }
}
