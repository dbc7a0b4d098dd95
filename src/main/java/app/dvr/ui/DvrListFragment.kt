/*
 * Shows the DVR list for the selected vehicle and date range, and opens a screen for a new DVR
 * request. A vehicle change (onVehicleIdChanged) or a date-picker event from the EventBus updates
 * the view model's selection and then calls refreshList. refreshList shows the loader and starts a
 * fetch. The dvrList and fetchFailed observers then hide the loader and either show the list, the
 * empty text or an error toast. EventBus registration in onCreateView is paired with
 * unregistration in onDestroyView, so events reach this fragment only while its view exists.
 */
package app.dvr.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVehicleDetailFragment
import app.common.ToastUtils
import app.navigation.IntentNavigator
import databinding.FragmentDvrListBinding
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import range.DateRange
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager
import vt.VTLookupDataManager

class DvrListFragment : BaseVehicleDetailFragment() {
    companion object {

        fun newInstance(): Fragment {
            return  DvrListFragment()
        }
    }

    private val dvrViewModel: DvrListViewModel by viewModels()
    private var binding : FragmentDvrListBinding? = null
    private var adapter : DvrListAdapter ?= null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED. On RESULT_OK it shows a toast, moves the date picker
     * back to its first item and refreshes once the picker's callback runs.
     */
    private val requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            ToastUtils.postShortToast(getString(R.string.request_success))
            (childFragmentManager.findFragmentById(R.id.date_time_picker) as? DatePickerFragment)?.selectItemWithCallback(0) {
                refreshList()
            }
        }
    }

    private fun refreshList() {
        // The loader is shown before the fetch and hidden by the dvrList or fetchFailed observer.
        // If the fetch returns early, no value is posted and the loader stays visible.
        binding?.loader?.layout?.let { ViewUtils.show(it) }
        dvrViewModel.fetchDvrList()
    }

    private fun setupRecyclerView() {
        // The adapter takes childFragmentManager, so anything it shows through that manager is
        // owned by this fragment.
        adapter = DvrListAdapter(childFragmentManager)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        }
        binding?.recyclerView?.adapter = adapter
    }

    private fun showDatePicker() {
        val datePicker = (childFragmentManager.findFragmentById(R.id.date_time_picker) as? DatePickerFragment)
        datePicker?.apply {
            setHost(DatePickerFragment.HostScreen.DVR_LIST)
            // The host is set before the first item is selected. getSpinnerSelectedItem accepts
            // only events whose host is DVR_LIST.
            selectItemAt(0, null)
        }
    }

    private fun onRequestButtonClick(view : View) {
        // Passing requestLauncher means the result comes back to the callback at the field
        // declaration.
        IntentNavigator.openDvrRequest(activityResultLauncher = requestLauncher, context = requireContext(), vehicleId = dvrViewModel.selectedVehicleId)
    }

    private fun observeDvrList() {
        // The hasObservers check keeps a repeat call from attaching a second observer while an
        // earlier one is still registered.
        dvrViewModel.dvrList.let { liveData ->
            if(!liveData.hasObservers()) {
                liveData.observe(viewLifecycleOwner,{
                    binding?.loader?.layout?.let { ViewUtils.hide(it) }
                    // The recycler is hidden first, so only the non-empty branch shows it again.
                    // For an empty list, only the empty text is visible.
                    binding?.recyclerView?.let { ViewUtils.hide(it) }
                    if(it.isNotEmpty()) {
                        binding?.emptyText?.let { ViewUtils.hide(it) }
                        adapter?.setDvrList(it)
                        binding?.recyclerView?.let { ViewUtils.show(it) }
                    } else {
                        binding?.emptyText?.let { ViewUtils.show(it) }
                    }
                })
            }
        }
        // This needs no guard because fetchFailed is a single-shot event, so a new observer does
        // not replay an old failure as a toast.
        dvrViewModel.fetchFailed.observe(viewLifecycleOwner) {
            binding?.loader?.layout?.let { ViewUtils.hide(it) }
            ToastUtils.postShortToast(getString(R.string.error_something_went_wrong))
        }
    }

    override fun onVehicleIdChanged(vehicleId: Long, change: Boolean) {
        dvrViewModel.selectedVehicleId = vehicleId
        // The vehicle name is set on the adapter before the refresh, so rows that arrive from this
        // fetch can use it.
        adapter?.vehicleName = VehicleFragmentDataManager.getInstance().getVehicleNumberById(dvrViewModel.selectedVehicleId)
        refreshList()
    }

    /**
     * Handles date-picker events on the main thread. The range bounds must both be Long. If either
     * is missing or of another type, the previous range is kept and nothing is fetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        if(DatePickerFragment.HostScreen.DVR_LIST == datePickerBus.host) {
            val date = datePickerBus.`object` as? DateRange<*, *>
            val from = (date?.start as? Long)?.let { ViewUtils.convertTimestamp(it) }
            val to = (date?.end as? Long)?.let { ViewUtils.convertTimestamp(it) }
            if (from != null && to != null) {
                dvrViewModel.selectedDateRange = DateRange(from, to)
                refreshList()
            }
        }
    }

    override fun getScreenViewName(): String? = "DVR"

    override fun getVehicleNumber() : String {
        return "DVR"
    }

    override fun getCustomView(): View? {
        return binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // This is paired with the unregister call in onDestroyView.
        ViewUtils.registerEventBus(this)
        binding = FragmentDvrListBinding.inflate(inflater)
        return createContentView(inflater,container, R.layout.fragment_dvr_list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the date picker makes its first selection, so the result
        // of the fetch that selection triggers is not missed.
        observeDvrList()
        showDatePicker()
        setupRecyclerView()
        VTLookupDataManager.getInstance().initialise()
        binding?.requestButton?.setOnClickListener { onRequestButtonClick(it) }
    }
}
