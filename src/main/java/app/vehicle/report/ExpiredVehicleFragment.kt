/*
 * Shows the detail screen for an expired vehicle. loadVehicle awaits the vehicle from viewModel,
 * and only when it has GPS installed and is expired does it reset the layout to a placeholder, set
 * the renewal button and labels, build a styled travelled-distance message and request a fresh
 * single-vehicle detail. The EventBus handlers, registered only between onStart and onStop, patch
 * the renewal views or replace the held vehicle by matching uniqueId. binding is created in
 * onCreateView and must exist before onActivityCreated calls loadVehicle and setupListeners.
 */
package app.vehicle.report

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseVehicleDetailFragment
import app.common.DeviceUtils
import app.common.UserUtil
import app.di2.AppComponent
import app.events.VehicleRenewedEvent
import vehicleinfo.VehicleTextUtil
import prefs.PrefsStore
import app.renewal.RenewalDialogFragment
import app.renewal.VehicleAlertViewModel
import utils.ViewUtils
import app.vehicle.history.VehicleHistoryRepository
import app.viewbinding.ExpiredLayoutBinding
import com.ixlevio.R
import com.ixlevio.common.eventbus.BaseEvent
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import vehicle.manager.VehicleFragmentDataManager

/**
 * Fields are injected in init, so both repositories are set as soon as the instance is
 * constructed, whether through create() or by the system, before any lifecycle callback runs.
 */
class ExpiredVehicleFragment : BaseVehicleDetailFragment() {

    /**
     * Stays null until the first await in loadVehicle completes and is later replaced by
     * onReceiveVehicleData; both event handlers compare against its uniqueId.
     */
    private var vehicle: VehicleDataModel? = null
    /**
     * Set in onCreateView; every method that touches views assumes that has already happened.
     */
    private lateinit var binding: ExpiredLayoutBinding

    @Inject
    lateinit var vehicleRenewalRepository: VehicleAlertViewModel

    @Inject
    lateinit var vehicleHistoryRepository: VehicleHistoryRepository

    companion object {

        fun create(): ExpiredVehicleFragment {
            return ExpiredVehicleFragment()
        }
    }

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private fun loadVehicle() {
        // The block suspends while the lifecycle is below STARTED. Each call, from
        // onActivityCreated and every onVehicleIdChanged, launches its own block.
        lifecycleScope.launchWhenStarted {
            vehicle = viewModel.getVehicle().await()

            // A null vehicle or a null flag counts as false. For example, isGpsInstalled true with
            // isExpired null returns without touching the layout.
            if (vehicle?.isGpsInstalled != true || vehicle?.isExpired != true) return@launchWhenStarted

            resetLayout()
            updateRenewalState()
            observeTravelledDistance()

            // onReceiveVehicleData accepts an updated model only when its uniqueId matches this
            // one.
            vehicle?.uniqueId?.let {
                VehicleFragmentDataManager.getInstance().getSingleVehicleDetail(it)
            }
        }
    }

    /**
     * Clears the old text and hides the renewal views behind the shimmer until updateRenewalState
     * and the distance observer reveal them.
     */
    private fun resetLayout() {
        binding.tvDistanceTravelled.text = ""
        ViewUtils.show(binding.shimmerDetails)
        ViewUtils.hide(binding.tvRenewalRequested)
        ViewUtils.hide(binding.tvExpiredSince)
        ViewUtils.hide(binding.renewalBtn)
    }

    /**
     * uniqueId is parsed with toLong, so a non-numeric id throws NumberFormatException. The
     * observer is bound to viewLifecycleOwner and stops when the view is destroyed.
     */
    private fun observeTravelledDistance() {
        val repository = vehicleRenewalRepository
        vehicle?.uniqueId?.let { uniqueId ->
            repository.fetchDistanceTravelled(uniqueId.toLong())
                .observe(viewLifecycleOwner) { distanceCovered ->
                    ViewUtils.hide(binding.shimmerDetails)

                    val textView = binding.tvDistanceTravelled
                    val spannableHeading = ViewUtils.applySpan(
                        SpannableString(getString(R.string.did_you_know)),
                        ContextCompat.getColor(requireContext(), R.color.teal),
                        1,
                        DeviceUtils.dpToPx(16f, requireContext()).toInt()
                    )
                    // Assigning text first, then appending, means each new distance emission
                    // replaces the message rather than adding to it.
                    textView.text = spannableHeading

                    val newLine = String.format(
                        getString(R.string.str_newline),
                        getString(R.string.space_str, getString(R.string.your_expired_vehicle_travelled))
                    )
                    textView.append(newLine)

                    val spanDistance = ViewUtils.applySpan(
                        SpannableString(distanceCovered.getValueUptoOneDecimalWithUnit()),
                        ContextCompat.getColor(requireContext(), R.color.teal),
                        1,
                        DeviceUtils.dpToPx(16f, requireContext()).toInt()
                    )
                    textView.append(spanDistance)
                    // The final text reads: teal heading, a formatted line break with the phrase,
                    // the teal distance to one decimal with its unit, then the closing phrase.
                    textView.append(getString(R.string.space_str, getString(R.string.since_expiration_date)))
                }
        }
    }

    /**
     * Both parameters are ignored; any change simply reloads the vehicle from viewModel.
     */
    override fun onVehicleIdChanged(vehicleId: Long, isCurrentFragment: Boolean) {
        loadVehicle()
    }

    override fun getVehicleNumber(): String = "expired_fragment"

    override fun getScreenViewName(): String = "expired_fragment"

    override fun getCustomView(): View = binding.root

    // The expired screen has no search of its own.
    override fun onSearchViewReady(searchView: SearchView) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is ready for loadVehicle and the click listener.
        loadVehicle()
        setupListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent. The returned view comes from createContentView with the
        // layout id, while getCustomView hands back binding.root.
        binding = ExpiredLayoutBinding.inflate(inflater)
        return createContentView(inflater, container, R.layout.expired_layout)
    }

    private fun setupListeners() {
        binding.renewalBtn.setOnClickListener { openRenewalDialog() }
    }

    private fun openRenewalDialog() {
        // Returns silently when there is no vehicle or id. The subscription path below narrows the
        // id with toInt.
        val vehicleId = vehicle?.uniqueId?.toLong() ?: return
        if (UserUtil.canManageSubscriptions()) {
            RenewSubscriptionFragment.newInstance(vehicleId.toInt())
                .show(childFragmentManager, "ORDER_SUMMARY_TAG")
        } else {
            val bundle = Bundle().apply {
                putLong("VEH_ID", vehicleId)
                putString("SOURCE", "VEHICLE_DETAIL")
                putString("SCREEN", viewModel.getScreenName())
                putString("FRAGMENT", "RENEWAL_SINGLE_VEH")
            }
            RenewalDialogFragment.newInstance(bundle)
                .show(childFragmentManager, "RENEWAL_DIALOG")
        }
    }

    /**
     * A null renewalStatus keeps the placeholder state. Any other value settles the button, the
     * requested label and the expiry text.
     */
    private fun updateRenewalState() {
        if (vehicle?.renewalStatus == null) {
            ViewUtils.show(binding.shimmerDetails)
            ViewUtils.hide(binding.tvRenewalRequested)
            ViewUtils.hide(binding.renewalBtn)
        } else {
            val userUtil = UserUtil
            if (userUtil.isVehicleRenewalVisible) {
                // With subscriptions enabled, no button for expiry epochs before the fixed cutoff
                val shouldHideButton = userUtil.canManageSubscriptions() &&
                        VehicleTextUtil.getExpiredEpoch(vehicle?.expiresAt ?: 0).toLong() < 1672511400000L

                if (shouldHideButton) {
                    ViewUtils.hide(binding.renewalBtn)
                } else {
                    // For example, renewalStatus 0 hides the button and shows the requested label
                    // below. Status 1 with hasSubscription true shows the button.
                    ViewUtils.setVisible(
                        binding.renewalBtn,
                        vehicle?.renewalStatus != 0 && vehicle?.hasSubscription == true,
                        true
                    )

                    // Order matters. A manager with is_billing_enabled gets renew_now, a manager
                    // without it gets request_subscription, and everyone else gets
                    // request_for_renewal. The pref defaults to false when unset.
                    val btnText = when {
                        userUtil.canManageSubscriptions() &&
                                PrefsStore.getInstance().getBoolean("is_billing_enabled", false) -> R.string.renew_now
                        userUtil.canManageSubscriptions() &&
                                !PrefsStore.getInstance().getBoolean("is_billing_enabled", false) -> R.string.request_subscription
                        else -> R.string.request_for_renewal
                    }
                    binding.renewalBtn.text = getString(btnText)
                }

                ViewUtils.setVisible(binding.tvRenewalRequested, vehicle?.renewalStatus == 0, true)
            } else {
                ViewUtils.hide(binding.renewalBtn)
                ViewUtils.hide(binding.tvRenewalRequested)
            }

            // Shown whenever renewalStatus is non-null, including when renewal is not visible to
            // the user.
            ViewUtils.show(binding.tvExpiredSince)
            binding.tvExpiredSince.text = VehicleTextUtil.getExpiryText(vehicle, resources)
        }
    }

    @Subscribe
    fun onReceiveRenewalData(vehicleRenewalEvent: VehicleRenewedEvent) {
        if (vehicleRenewalEvent.message == "DETAIL_VEH_RENEWED" &&
            (vehicleRenewalEvent.`object` as String) == vehicle?.uniqueId
        ) {
            MainScope().launch {
                ViewUtils.show(binding.tvRenewalRequested)
                ViewUtils.hide(binding.renewalBtn)
            }
        }
    }

    @Subscribe
    fun onReceiveVehicleData(event: BaseEvent) {
        CoroutineScope(Dispatchers.Default).launch {
            if (event.message == "notify_single_vehicle_updated_success") {
                val vehicleDataModel = event.`object` as? VehicleDataModel
                if (vehicleDataModel != null && vehicleDataModel.uniqueId == vehicle?.uniqueId) {
                    MainScope().launch {
                        vehicle = vehicleDataModel
                        if (view != null) {
                            updateRenewalState()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairing register here with unregister in onStop limits event delivery to the started
        // period.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }
}
