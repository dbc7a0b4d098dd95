/*
 * Shows the date range choices in a bottom sheet and reports the one the user taps. onCreateView
 * inflates the binding, and onViewCreated then sets the title and visibility and attaches a
 * DatePickerAdapter built from the constructor list and selectedIndex. A tap passes the position
 * and item to onItemSelection and then closes the sheet. The binding exists only between
 * onCreateView and onDestroyView, and every use goes through binding?.
 */
package app.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding.DatePickerBottomSheetBinding
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import model.DateRangeItem
import extensions.hide
import extensions.show

/**
 * Takes its list, selection and callback through the constructor; a sheet rebuilt by the system
 * has none of them and closes (see onCreate).
 */
class DatePickerBottomSheet(
    private val dateRangeList: List<DateRangeItem>,
    private val selectedIndex: Int,
    private val onItemSelection: (Int, DateRangeItem) -> Unit
) : BaseBottomSheetFragment() {

    /** The system rebuilds the sheet after a rotation or a restore with this; see onCreate. */
    constructor() : this(emptyList(), 0, { _, _ -> })

    /**
     * Set to null in onDestroyView, so later calls through binding?. do nothing once the views are
     * gone.
     */
    private var binding: DatePickerBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has lost its list and its callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    companion object {}

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getTheme(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the root is handed to setView before initViews runs.
        binding = DatePickerBottomSheetBinding.inflate(layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }

    private fun createAdapter(): DatePickerAdapter {
        return DatePickerAdapter { i, datePickerAdapterItem ->
            onItemSelection(i, datePickerAdapterItem)
            // The caller's callback runs before the sheet closes, so the selection is delivered
            // even though the sheet goes away right after.
            dismiss()
        }.apply {
            // The selection is set before the data, so the first bind already checks the right
            // row.
            setSelectedPosition(selectedIndex)
            setData(dateRangeList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content views are set up before the list, so the title and visibility are in place
        // when the adapter is attached.
        showContentViews()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.let { b ->
            b.recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(b.root.context, LinearLayoutManager.VERTICAL, false)
                adapter = createAdapter()
            }
        }
    }

    private fun showContentViews() {
        binding?.apply {
            tvTitle.text = resources.getString(R.string.date_range)
            categoryLoaderLl.hide()
            searchView.show()
            loadMoreProgress.hide()
            noResultFoundLayout.root.hide()
        }
    }
}
