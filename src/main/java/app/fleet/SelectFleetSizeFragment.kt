/*
 * Lets the user pick a fleet size for one vehicle type, showing that type's icon and background
 * colour, and sends one fleet request whose result comes back as an EventBus event. newInstance
 * stores the transition name and vehicle type in the arguments. onCreate sets up a shared-element
 * move transition and postpones it, onCreateView inflates the binding, and onViewCreated fills the
 * views from the arguments and resumes the transition on the parent's pre-draw.
 * onFleetSizeSelected and onFleetDataUpload share the requestSent flag, and the event handler only
 * receives events between onStart and onStop.
 */
package app.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import com.ixlevio.R
import analytics.AuthManager
import app.common.ToastUtils
import app.di2.AppComponent
import fleetsize.FleetSizeListener
import fleet.FleetModel
import fleet.FleetUploadEvent
import javax.inject.Inject
import app.navigation.IntentNavigator
import app.fleet2.FleetRequester
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PrefsStore
import utils.ViewUtils
import extensions.registerEventBus
import extensions.unregisterEventBus
import vehicle.VehicleType
import app.viewbinding.FragmentSelectFleetSizeBinding

class SelectFleetSizeFragment : Fragment(), FleetSizeListener {

    private var selectedVehicleType: VehicleType? = null
    /**
     * Guard flag: it is set when a size is picked and cleared by onFleetDataUpload, so further
     * picks in between are ignored.
     */
    private var requestSent: Boolean = false

    @Inject
    lateinit var fleetRequester: FleetRequester
    @Inject
    lateinit var activityNavigator: IntentNavigator
    lateinit var binding: FragmentSelectFleetSizeBinding

    /**
     * Injection is requested in the constructor, so both injected fields are set before any
     * lifecycle callback runs.
     */
    init {
        AppComponent.getInstance().getComponent().injectFleetSizeFragment(this)
    }

    override fun onBackPressed() {
        requireActivity().supportFragmentManager.popBackStackImmediate()
    }

    // Only one request is sent until the upload result event arrives.
    override fun onFleetSizeSelected(fleetSize: Int) {
        if (!requestSent) {
            binding.progressBar.visibility = View.VISIBLE
            selectedVehicleType?.let {
                // The request pairs the chosen type's vehicleType value with the picked size;
                // picking 5 for a truck sends FleetModel(truck's vehicleType, 5).
                fleetRequester.fetchFleet(
                    FleetModel(
                        it.vehicleType,
                        fleetSize
                    )
                )
            }
            requestSent = true
        }
    }

    private fun bindVehicleType() {

        val transitionName = requireArguments().getString("EXTRA_TRANSITION_NAME")
        // Both values come from the arguments written by newInstance, and the `!!` uses below need
        // a vehicle type to be present there.
        selectedVehicleType = requireArguments().getParcelable("EXTRA_VEHICLE_TYPE")

        // Giving the icon the same transition name as the tapped view lets the move transition
        // from onCreate animate it between screens.
        binding.vehicleIcon.transitionName = transitionName
        val context = requireContext()

        binding.vehicleIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                selectedVehicleType!!.vehicleIconId
            )
        )
        binding.vehicleBackground.setBackgroundColor(
            ContextCompat.getColor(context,
                selectedVehicleType!!.vehicleBgColor
            )
        )

        val animationSlideInRight = AnimationUtils.loadAnimation(context, R.anim.left_to_right)
        binding.contentLayout.startAnimation(animationSlideInRight)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()

        sharedElementEnterTransition =
            TransitionInflater.from(context)
                .inflateTransition(android.R.transition.move)

        // The enter transition waits for the pre-draw callback in onViewCreated, so the icon
        // already has its drawable and transition name when it moves.
        postponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and set only here, so bindVehicleType and the event handler must run
        // after this point.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_fleet_size, container, false
        )
        val view = binding.root
        binding.lifecycleOwner = this
        return view
    }

    /**
     * Called on the main thread, and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFleetDataUpload(event: FleetUploadEvent) {
        ViewUtils.hide(binding.progressBar)
        // Clearing the guard lets the user pick a size again after either outcome.
        requestSent = false
        val msg = event.message
        // Any other message only hides the progress bar and resets the guard.
        if (msg == FleetUploadEvent.uploadSuccess) {
            PrefsStore.getInstance().putBoolean("FLEET_INFO_UPLOADED", true)
            // On success, only a user who is not logged in is sent on through openSplashClearTop;
            // a logged-in user stays on this screen.
            if (!AuthManager.instance.isLoggedIn()) {
                IntentNavigator.openSplashClearTop(requireActivity())
            }
        } else if (msg == FleetUploadEvent.uploadFailure) {
            // On failure, the event's payload is shown as a short toast.
            ToastUtils.postShortToast(event.`object`.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindVehicleType()
        val parent = view.parent as ViewGroup
        // The listener sits on the parent, so the transition starts once the container is about to
        // draw.
        parent.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    companion object {
        /**
         * bindVehicleType reads these arguments back under the same keys.
         */
        fun newInstance(transitionName: String, vehicleType: VehicleType): SelectFleetSizeFragment =
            SelectFleetSizeFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_TRANSITION_NAME", transitionName)
                    putParcelable("EXTRA_VEHICLE_TYPE", vehicleType)
                }
            }
    }
}
