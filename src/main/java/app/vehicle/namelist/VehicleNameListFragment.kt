/*
 * Lets the user pick a vehicle name from a searchable list and confirm the choice.
 * onContentViewCreated reads the vehicle id and first-time flag from the arguments, builds a
 * VehicleNameListController on the list and registers it as a lifecycle observer. The controller's
 * callback switches between the list with its continue button and an empty-list message.
 * Selections arrive as EventBus events that update selectedVehicleId, and the continue button
 * posts one of two finalize events with that id before finishing the activity. The fragment is
 * registered on the bus in onCreateView and unregistered in onDestroy.
 */
package app.vehicle.namelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.base.BaseLegacyFragment
import app.viewbinding.ContentSelectLanguageBinding
import com.ixlevio.R
import com.ixlevio.vehicle1.namelist.controller.VehicleNameListController
import app.events.VehicleNameListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import extensions.makeGone
import app.utils.ActivityUtils
import app.utils.applyTransparentStatusBar
import extensions.makeVisible
import extensions.registerEventBus
import extensions.setVisible
import extensions.unregisterEventBus

class VehicleNameListFragment : BaseLegacyFragment() {
    /**
     * These strings are matched against, or sent as, VehicleNameListEvent messages, so they must
     * equal the strings used by the code that posts and receives those events.
     */
    private val EVENT_VEHICLE_NAME_SELECTED = "vehicle_name_selected"
    private val EVENT_VEHICLE_NAME_FINALIZED = "vehicle_name_finalised"
    private val EVENT_VEHICLE_NAME_FINALIZED_FROM_CRUD =
        "vehicle_name_finalised_for_crud"
    private lateinit var binding: ContentSelectLanguageBinding
    /**
     * Starts at 0, which onContinueClicked treats like null, so continue does nothing until a
     * selection event sets a non-zero id.
     */
    private var selectedVehicleId: Long? = 0
    private var controller: VehicleNameListController? = null
    private var searchView: SearchView? = null
    private var isFirstTimeCreation: Boolean = false

    companion object Factory {
        @JvmStatic
        fun newInstance(vehicleId: Long, isFirstTimeCreation: Boolean): VehicleNameListFragment {
            val argBundle = Bundle()
            argBundle.putLong("vehicle_id", vehicleId)
            argBundle.putBoolean(
                "is_first_time_creation",
                isFirstTimeCreation
            )
            val vehicleNameListFragment = VehicleNameListFragment()
            vehicleNameListFragment.arguments = argBundle
            return vehicleNameListFragment
        }
    }

    private fun onContinueClicked(view: View) {
        val vId = selectedVehicleId

        if (vId == 0L || vId == null) {
            return
        }

        // The first-time flag only changes which finalize message is posted, and the id sent is
        // the same in both cases.
        if (isFirstTimeCreation) {
            EventBus.getDefault().post(VehicleNameListEvent(EVENT_VEHICLE_NAME_FINALIZED_FROM_CRUD, vId))
        } else {
            EventBus.getDefault().post(VehicleNameListEvent(EVENT_VEHICLE_NAME_FINALIZED, vId))
        }
        // The activity is finished right after posting, so the screen closes whichever message was
        // sent.
        requireActivity().finish()
    }

    private fun setupContinueButton() {
        binding.continueButton.setOnClickListener { onContinueClicked(it) }
    }

    override fun onSearchViewReady(searchView: SearchView) {
        this.searchView = searchView
        controller?.setSearchView(searchView)
    }

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration happens before the binding exists, but the subscriber only writes
        // selectedVehicleId, so events that arrive early are still recorded.
        registerEventBus(this)
        binding = ContentSelectLanguageBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return createContentView(inflater, container, R.layout.fragment_entity_name_list)
    }

    override fun getScreenViewName(): String? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        controller = null
    }

    /**
     * Events with any other message are ignored. A selection event whose object is not a Long sets
     * the id to null, which disables continue again.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventMainThread(vehicleNameListEventBus: VehicleNameListEvent) {
        if (vehicleNameListEventBus.message == EVENT_VEHICLE_NAME_SELECTED) {
            selectedVehicleId = vehicleNameListEventBus.`object` as? Long
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            val searchView = item.actionView as SearchView
            // Removes the width cap so the expanded search field can take the full available
            // toolbar width.
            searchView.maxWidth = Integer.MAX_VALUE
            val closeButton =
                searchView.findViewById<AppCompatImageView?>(R.id.search_close_btn) as AppCompatImageView
            closeButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_search_close_black
                )
            )
            searchView.textDirection = View.TEXT_DIRECTION_LOCALE
            searchView.setIconifiedByDefault(false)
            val searchMagIcon = searchView.findViewById<ImageView?>(R.id.search_mag_icon) as ImageView
            // Clearing the magnifier drawable removes the search icon shown inside the expanded
            // field.
            searchMagIcon.setImageDrawable(null)
        }
        // Every item, including ones other than search, is reported as handled.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides whichever item the menu puts first, each time the menu is prepared.
        menu.getItem(0).isVisible = false
    }

    override fun applyStatusBarStyle() {
        super.applyStatusBarStyle()
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            ActivityUtils.applyStatusBarStyle(activity)
        }
        // The controller's content is refreshed along with the status bar restyle. This step is
        // skipped while the controller is null, which is before content creation and after
        // onDestroy.
        controller?.refreshContent()
    }

    override fun applyTransparentStatusBar() {
        super.applyTransparentStatusBar()
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            applyTransparentStatusBar(activity)
        }
        // Runs a search with an empty query through the controller, and is skipped while the
        // controller is null.
        controller?.performSearch("")
    }

    override fun onContentViewCreated(view: View) {
        super.onContentViewCreated(view)
        // The continue button stays hidden and the loader stays shown until the controller's
        // callback first reports.
        binding.continueButton.makeGone()
        binding.entityListProgress.llLoader.makeVisible()
        setActionBarTitle(getString(R.string.select_vehicle_name))
        // requireArguments throws if no arguments were set, and getLong returns 0 for a missing
        // key, so the fragment is expected to be created through newInstance.
        val vehicleId = requireArguments().getLong("vehicle_id")
        isFirstTimeCreation = requireArguments().getBoolean("is_first_time_creation")
        setupContinueButton()
        controller = VehicleNameListController(
            vehicleId,
            binding.entityListRecyclerView,
            isFirstTimeCreation
        ) {
            // When the callback's flag is true, the list and continue button are hidden and the
            // empty-list message is shown. When it is false, the reverse happens. The loader is
            // hidden in both cases.
            binding.entityListRecyclerView.setVisible(!it)
            binding.continueButton.setVisible(!it)
            binding.entityListProgress.llLoader.makeGone()
            binding.addEntityInfoTv.setVisible(it)
            binding.addEntityInfoTv.text = getString(R.string.empty_vehicle_list_error)
        }
        // Adding the controller as a lifecycle observer lets it receive this fragment's lifecycle
        // events from this point on.
        controller?.let { lifecycle.addObserver(it) }
    }
}
