/*
 * A bottom sheet that lets the user tick several items in a searchable list and returns the chosen
 * ids through MultiSelectListener when Continue is pressed. onCreateView inflates the binding, and
 * onViewCreated then sets the title and either shows the no-result panel for an empty list or
 * builds the adapter and search. The adapter starts with selectedIds pre-checked, takes its filter
 * query from a SearchController, and reports empty filter results back so the no-result layout can
 * be toggled. The Continue and Cancel buttons live in a separate card that createContentView
 * supplies.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.ExpirableData
import app.search.EmptySearchResultCallback
import com.ixlevio.R
import com.ixlevio.common.controller.SearchController
import com.ixlevio.common.widget.LocoCardView
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons
import databinding.MultiSelectBottomSheetBinding
import extensions.hide
import extensions.setVisible
import extensions.show

class LocoMultiSelectBottomSheet<T : SelectableItem>(
    private var items: List<T>?,
    private val title: String?,
    private val callback: MultiSelectListener?,
    private val selectedIds: ArrayList<Long>?,
    private val initialItem: T?,
) : LocoBottomSheetWithStickyButton() {

    private var binding: MultiSelectBottomSheetBinding? = null
    private var adapter: LocoMultiSelectAdapter<T>? = null
    /**
     * Lazy because requireContext only works once the fragment is attached, so the buttons are
     * built on first use.
     */
    private val buttons by lazy { LocoDualHorizontalButtons(requireContext()) }

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme
    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MultiSelectBottomSheetBinding.inflate(layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun createContentView(): View {
        return LocoCardView(requireContext()).apply {
            addView(buttons)
            // The dimension is read in pixels and used as the card elevation, so the card shadow
            // scales with screen density.
            cardElevation = this@LocoMultiSelectBottomSheet.resources.getDimensionPixelSize(R.dimen.dimen_24_dp).toFloat()
        }
    }


    override fun getContainerView(): ViewGroup? = binding?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStickyButtons()
        setupViews()
        // A null list fails this check and goes to the else branch, where setupRecyclerView
        // creates no adapter and search queries have nothing to filter.
        if (items?.isEmpty() == true) {
            // Inside this branch the argument is always true, so the no-result panel is shown.
            updateNoSearchResultView(items?.isEmpty() == true)
        } else {
            setupRecyclerView()
            setupSearch()
        }
    }

    private fun initStickyButtons() {
        buttons.apply {
            set(getString(R.string.continue_camel), getString(R.string.cancel_text))
            primaryButton.setOnClickListener {
                // The selection is read off the main thread; the sheet is dismissed once the
                // callback has it, as a dismissed sheet's scope would drop it.
                lifecycleScope.launchWhenStarted {
                    (adapter?.getSelectedItems() as? ArrayList<Long>)?.let { callback?.onSelectionChanged(it) }
                    dismiss()
                }
            }
            // Cancel closes the sheet without notifying the callback, so the caller's selection
            // stays as it was.
            secondaryButton.setOnClickListener { dismiss() }

            // Adds 24dp of padding at the start and end and 16dp at the top and bottom around the
            // button pair.
            setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen.dimen_24_dp),
                resources.getDimensionPixelSize(R.dimen.dimen_16_dp),
                resources.getDimensionPixelSize(R.dimen.dimen_24_dp),
                resources.getDimensionPixelSize(R.dimen.dimen_16_dp)
            )
        }
    }

    companion object

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.VERTICAL, false)
        items?.let { list ->
            adapter = LocoMultiSelectAdapter(list, initialItem, object : EmptySearchResultCallback {
                override fun onSearchEmptyResult(isEmpty: Boolean) {
                    updateNoSearchResultView(isEmpty)
                }
            })
            // With no preselected ids the adapter gets no id set. Otherwise the ids are copied
            // into a HashSet, so duplicates collapse; for example, [4, 4, 9] becomes {4, 9}.
            if (selectedIds.isNullOrEmpty())
                adapter?.setDefaultSelectedItemSet(false)
            else adapter?.setDefaultSelectedItemSet(false, HashSet(selectedIds))
            binding?.recyclerView?.adapter = adapter
        }
    }

    private fun setupSearch() {
        val searchController = SearchController<ExpirableData>(searchListener = {
            it?.let {
                // Null queries are ignored. Once any query arrives, filtering stays enabled for
                // the life of the sheet.
                adapter?.filterEnabled = true
                adapter?.searchQuery = it
            }
        })
        searchController.bindSearchView(binding?.searchView)
        // Clears the search box so the list opens unfiltered.
        searchController.clearSearch()
        // Ties the controller to the view lifecycle so it follows the view rather than the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(searchController)
    }

    private fun setupViews() {
        binding?.container?.hide()
        binding?.recyclerView?.show()
        binding?.searchView?.show()
        binding?.titleView?.text = getString(R.string.select_entity, title)
    }

    private fun updateNoSearchResultView(isEmpty: Boolean) {
        // The adapter may report results during setup, before the sheet is started. The update
        // waits until the lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            if (isEmpty) {
                // The message is only rewritten when showing the panel. When hiding it, only the
                // visibility changes.
                binding?.noResultLayout?.noResultText?.text = getString(R.string.no_entity_found_text, title)
            }
            binding?.noResultLayout?.root?.run { setVisible(isEmpty) }
        }
    }
}
