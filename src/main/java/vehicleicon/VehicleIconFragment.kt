/*
 * Lets the user pick a vehicle icon and save it, driving the screen through EventBus messages
 * while its view exists. A selection event records the chosen icon and enables Save only when its
 * service URL differs from the presenter's current icon. Save asks for confirmation, then shows a
 * progress view and hands the icon to the presenter. A later success or failure event hides the
 * progress and either finishes the activity or shows an error toast. The presenter is built only
 * once the icon manager is initialised, possibly after an initialisation event.
 */
package vehicleicon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.SearchView
import app.base.BaseLegacyFragment
import app.common.ToastUtils
import app.di2.AppComponent
import app.event.InfoEvent
import app.navigation.IntentNavigator
import app.passbook.error.PassbookWarningException
import app.viewbinding.FragmentSelectIconBinding
import app.vehicleicon.VehicleIconManager
import com.ixlevio.R
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.IconPresenter
import utils.ViewUtils

class VehicleIconFragment : BaseLegacyFragment(), View.OnClickListener {

    /**
     * The last icon reported by a selection event. It stays null until one arrives, or becomes
     * null when the event's object is not a VehicleIconDetail.
     */
    private var selectedIcon: VehicleIconDetail? = null

    private lateinit var binding: FragmentSelectIconBinding

    @Inject lateinit var activityNavigator: IntentNavigator

    /**
     * Taken from the included continue-button layout in onCreateView; onClick compares ids against
     * it.
     */
    lateinit var continueButton: Button

    override fun getScreenViewName(): String {
        return "Change Vehicle Icon Fragment"
    }

    /**
     * Null until the icon manager is initialised. Every use goes through ?., so events arriving
     * earlier do not fail.
     */
    private var iconPresenter: IconPresenter? = null

    override fun onClick(v: View) {

        if (v.id == continueButton.id) {

            // The change is checked again here, so a click with the same icon opens no dialog.
            if (isIconChanged()) {
                showConfirmDialog(R.string.sure_change_the_all_vehicle_icon, "save_button")
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setActionBarTitle(getString(R.string.select_icon_title))
        binding = FragmentSelectIconBinding.inflate(inflater)
        continueButton = binding.continueButtonLayout.continueButton
        // Registering here and unregistering in onDestroyView limits event delivery to the time
        // the view exists, which matters because the handlers use binding.
        ViewUtils.registerEventBus(this)
        AppComponent.getInstance().getComponent().inject(this)
        return createContentView(inflater, container, R.layout.fragment_select_icon)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onContentViewCreated(view: View) {
        // Save starts disabled, with this fragment passed as its listener. Only a selection event
        // can enable it.
        ViewUtils.setButtonState(continueButton, false, this)
        continueButton.text = resources.getString(R.string.save_caps)
        initIconPresenter()
    }

    private fun initIconPresenter() {
        if (VehicleIconManager.getInstance().isInitialised) {
            iconPresenter = IconPresenter(binding)
        } else {
            // The presenter is created once the manager reports it is initialised
            VehicleIconManager.getInstance().initialise()
        }
    }

    override fun onSearchViewReady(searchView: SearchView) {}

    fun isIconChanged(): Boolean {
        // For example, selected URL "a" against current "b" gives true. When both icons are
        // missing, both sides are null and the result is false.
        return selectedIcon?.serviceUrl != iconPresenter?.getCurrentIcon()?.serviceUrl
    }

    /**
     * The dialogFrom tag is carried by the listener and decides what a confirmation does.
     */
    fun showConfirmDialog(messageResourceId: Int, dialogFrom: String) {
        AlertDialogHelper(
                requireContext(),
                "",
                requireContext().getString(messageResourceId),
                requireContext().getString(R.string.yes_text),
                requireContext().getString(R.string.no_text),
                VehicleIconConfirmListener(dialogFrom),
                false
        )
    }

    override fun getCustomView(): View {
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBackgroundThread(selectIconEventBus: InfoEvent) {
        when {
            selectIconEventBus.message == "icon_selected_event" -> {
                // The safe cast stores null when the object is some other type.
                selectedIcon =
                        selectIconEventBus.`object` as? VehicleIconDetail
                // Re-evaluated on every selection, so picking the current icon again disables
                // Save.
                ViewUtils.setButtonState(continueButton, isIconChanged(), this)
            }
        }
    }

    inner class VehicleIconConfirmListener(private val dialogFrom: String) : AssignDialogListener {
        override fun onConfirm() {
            when (dialogFrom) {
                "save_button" -> {
                    // The progress view is shown before the change request and hidden later by
                    // onIconChanged.
                    ViewUtils.setVisible(binding.progressView.root, true)
                    selectedIcon?.let {
                        iconPresenter?.changeIcon(it)
                    }
                }
                else -> {
                    // Any tag other than "save_button" confirms leaving the screen.
                    requireActivity().finish()
                }
            }
        }

        /**
         * Declining leaves the screen and selection unchanged.
         */
        override fun onCancel() {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBackgroundThread(iconEvent: PassbookWarningException) {
        when (iconEvent.message) {
            "vehicle_icon_manager_initialised" -> {
                initIconPresenter()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIconChanged(vehicleIconDetailsEventBus: PassbookWarningException) {
        when (vehicleIconDetailsEventBus.message) {
            "icon_changed_success_event" -> {
                ToastUtils.postToastResource(R.string.vehicle_icon_changed_successfully)
                requireActivity().finish()
            }
            "icon_changed_failure_event" -> {
                ToastUtils.postToastResource(R.string.something_went_wrong)
            }
        }
        // This runs for every PassbookWarningException received, whatever its message, including
        // the manager-initialised one.
        ViewUtils.setVisible(binding.progressView.root, false)
    }

    companion object {

        fun newInstance(): VehicleIconFragment {
            return VehicleIconFragment()
        }
    }
}
