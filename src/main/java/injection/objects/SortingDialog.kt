/*
 * Shows dashboard sort options for a given dialog type, with a given position preselected, and
 * dismisses itself when a "sorting_type_selected" DashboardEvent arrives on the main thread.
 * onCreate inflates the binding and reads both arguments. onActivityCreated registers on EventBus
 * and fills the list, and onDestroyView unregisters.
 */
package injection.objects

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.di2.AppComponent
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.DialogSortingBinding
import com.ixlevio.R
import app.ui.sorting2.SortingAdapter
import events.DashboardEvent
import dashboard.utils.DashboardUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class SortingDialog : BaseDialogFragment(){

    lateinit var binding: DialogSortingBinding

    private val title = "Sorting Dialog"

    private var position: Int = 0

    private var type: Int = 0

    private val dashboardUtil = DashboardUtil()

    override fun getLayoutResId(): Int = R.layout.dialog_sorting

    override fun isDialogCancelable(): Boolean = true

    override fun isFullscreen(): Boolean = false

    override fun createContentView(): View = binding.root

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_TYPE = "type"
        fun newInstance(sortItemPosition: Int, dialogType: Int): SortingDialog {
            val list = SortingDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_POSITION, sortItemPosition)
            bundle.putInt(KEY_TYPE, dialogType)
            list.arguments = bundle
            return list
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun itemSelected(dashboardEventBus: DashboardEvent) {
        // Any other DashboardEvent message leaves the dialog open.
        if (dashboardEventBus.message == "sorting_type_selected") {
            dismissDialog()
        }
    }

    private fun populateList() {
        binding.titleText.setText(R.string.sort_by_text)
        // Both type and position must be read from the arguments first, which onCreate does before
        // this runs.
        val adapter = SortingAdapter(dashboardUtil.getSortOptions(context, type), position)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
    }

    /**
     * This performs dashboard component injection only; subscribing to EventBus happens in
     * onActivityCreated.
     */
    private fun registerEventBus() { AppComponent.getInstance().getDashboardComponent().inject(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set before super.onCreate so createContentView can return its root.
        binding = DialogSortingBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
        registerEventBus()
        position = requireArguments().getInt(KEY_POSITION)
        type = requireArguments().getInt(KEY_TYPE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration here is paired with unregistration in onDestroyView, so events reach the
        // dialog only while its view exists.
        ViewUtils.registerEventBus(this)
        populateList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
    }
}
