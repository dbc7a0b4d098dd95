/*
 * Shows a screen for editing an existing driver, or adding a new one when no DriverModel is
 * passed. newInstance stores the model in the arguments under "driver_model". onCreateView
 * registers with the event bus, injects dependencies and inflates the binding.
 * onContentViewCreated reads the model back, sets the title, and builds two PhoneNumberController
 * objects and an EditDriverController. Results come back as NoticeEvent posts handled on the main
 * thread, and onDestroy releases the controllers and unregisters from the bus.
 */
package app.driveredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.base.BaseLegacyFragment
import app.common.ToastUtils
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.notice.NoticeEvent
import utils.ViewUtils
import app.viewbinding.FragmentEditDriversBinding
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.drivers.edit.EditDriverController
import com.ixlevio.drivers.model.base.DriverModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditDriverFragment :
    BaseLegacyFragment() {

    companion object {
        @JvmStatic
        fun newInstance(model: DriverModel?): EditDriverFragment {
            val fragment = EditDriverFragment()
            val bundle = Bundle()
            // A null model is allowed, and onContentViewCreated treats it as add mode.
            bundle.putParcelable("driver_model", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentEditDriversBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This registration is paired with the unregister call in onDestroy.
        ViewUtils.registerEventBus(this)
        // Injection must run before onEventMainThread uses activityNavigator.
        AppComponent.getInstance().getFragmentComponent().inject(this)
        // getCustomView returns binding.root, so this assignment has to come before any call to
        // it.
        binding = FragmentEditDriversBinding.inflate(inflater, container, false)
        return createContentView(inflater, container, R.layout.fragment_edit_drivers)
    }

    @Inject
    lateinit var activityNavigator: IntentNavigator

    override fun onDestroy() {
        super.onDestroy()
        // The controller is told to release before its reference is dropped.
        editController?.onDestroy()
        editController = null
        guarantorPhoneController = null
        phoneController = null
        // After this, no further NoticeEvent reaches the destroyed fragment, whose handler would
        // use activity and activityNavigator.
        ViewUtils.unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(driversEventBus: NoticeEvent) {
        // Messages not listed here are ignored.
        when (driversEventBus.message) {
            "update_driver_success", "change_vehicle_success" -> {
                activity?.finish()

            }
            "create_driver_success" -> {
                activity?.finish()
            }
            "update_driver_failure", "change_vehicle_failure", "create_driver_failure" -> {
                // The event's object is cast to a nullable String, so any other non-null type
                // throws ClassCastException.
                ToastUtils.postLongToast(driversEventBus.`object` as String?)
            }

            "select_vehicle_for_first_time" -> {
                // A null vehicle id is passed for the first selection, while the other branch
                // passes the event's object as a Long id.
                activityNavigator.openVehicleNameList(activity, null, true)
            }
            "select_vehicle_not_for_first_time" -> {
                activityNavigator.openVehicleNameList(activity, driversEventBus.`object` as Long?, true)
            }
        }
    }

    override fun getCustomView(): View {
        return binding.root
    }

    private var phoneController: PhoneNumberController? = null
    private var guarantorPhoneController: PhoneNumberController? = null
    private var editController: EditDriverController? = null

    private var driver: DriverModel? = null

    override fun onSearchViewReady(searchView: SearchView) {
    }

    override fun getScreenViewName(): String? {
        return null
    }

    override fun onContentViewCreated(view: View) {
        super.onContentViewCreated(view)

        val bundle = arguments
        // This is null when the key is absent, and that choice drives the title and the
        // controllers' initial values below.
        driver = bundle?.getParcelable("driver_model")
        if (driver != null) {
            setActionBarTitle(getString(R.string.edit_driver))
        } else {
            setActionBarTitle(getString(R.string.add_driver))
        }

        // sets up the phone number and edit controllers within the view's lifecycle scope
        lifecycleScope.launch {

            // Each controller gets the child fragment manager, an initial number and country code
            // (both null in add mode), a title resource and its view. It is then added as a
            // lifecycle observer so it follows this fragment's lifecycle.
            phoneController =
                PhoneNumberController(childFragmentManager, driver?.phoneNumber,
                    driver?.driverCountryCode, R.string.phone_number_title, binding.phoneNumber)
                    .also {
                        lifecycle.addObserver(it)
                    }

            guarantorPhoneController = PhoneNumberController(childFragmentManager,
                driver?.guarantorPhoneNumebr, driver?.guarantorCountryCode, R.string.guarantor_phone_number_optional,binding.guarantorPhoneNumber).also {
                lifecycle.addObserver(it)
            }

            // The elvis returns turn the nullable properties into non-null arguments, and
            // editController stays null if either phone controller is null when read.
            editController = EditDriverController(binding, driver, phoneController ?: return@launch, guarantorPhoneController ?: return@launch)
        }
    }
}
