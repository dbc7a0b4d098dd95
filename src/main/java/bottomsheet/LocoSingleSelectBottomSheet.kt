/*
 * A bottom sheet that lets the user pick one item from a searchable list, reusing the multi-select
 * layout binding. When the view is created it sets the title and either shows the no-result panel
 * for an empty list or marks the initial item, builds a SingleSelectAdapter and wires a
 * SearchController that feeds its filter query. Tapping a row dismisses the sheet and then hands
 * the item to bottomSheetListener, so selecting ends the interaction and there is no confirm
 * button.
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
import databinding.MultiSelectBottomSheetBinding
import extensions.hide
import extensions.setVisible
import extensions.show

class LocoSingleSelectBottomSheet<T : SelectableItem>(
    private var items: List<T>?,
    private val bottomSheetListener: SingleSelectListener<T>,
    private val initialItem: T?,
    private val title: String?,
) : BaseBottomSheetFragment() {

    private var binding: MultiSelectBottomSheetBinding? = null
    private var adapter: SingleSelectAdapter<T>? = null

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme
    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MultiSelectBottomSheetBinding.inflate(layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        if (items?.isEmpty() == true) {
            // Within this branch the argument is always true, so the no-result panel is shown.
            setUpNoSearchResultView(items?.isEmpty() == true)
        } else {
            setupList()
            setupSearch()
        }
    }


    companion object

    private fun setupSearch() {
        val searchController = SearchController<ExpirableData>(searchListener = {
            it?.let {
                // Null queries are ignored, and after the first query filtering stays on.
                adapter?.filterEnabled = true
                adapter?.searchQuery = it
            }
        })
        searchController.bindSearchView(binding?.searchView)
        // Starts with an empty query so the full list is shown.
        searchController.clearSearch()
        viewLifecycleOwner.lifecycle.addObserver(searchController)
    }

    private fun setupList() {

        // Mark only the initially chosen item as selected
        items?.firstOrNull { initialItem != null && it.uniqueId == initialItem.uniqueId }?.isSelected = true
        // The items are changed in place, so the caller's objects see the new flags. For example,
        // with ids 1, 2, 3 and initial id 2, item 2 becomes selected and items 1 and 3 unselected.
        // When initialItem is null neither statement changes anything, and existing flags are
        // kept.
        items?.filter { initialItem != null && it.uniqueId != initialItem.uniqueId }?.forEach { it.isSelected = false }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.VERTICAL, false)
        items?.let { list ->
            adapter = SingleSelectAdapter(list, object : EmptySearchResultCallback {
                override fun onSearchEmptyResult(isEmpty: Boolean) {
                    setUpNoSearchResultView(isEmpty)
                }
            }, object : SingleSelectListener<T> {
                override fun onItemSelected(selectedItem: T) {
                    // The sheet is dismissed before the outer listener runs, so that listener sees
                    // an already closing sheet.
                    dismiss()
                    bottomSheetListener.onItemSelected(selectedItem)
                }
            })
            binding?.recyclerView?.adapter = adapter
        }
    }

    private fun setupViews() {
        binding?.container?.hide()
        binding?.recyclerView?.show()
        binding?.searchView?.show()
        binding?.titleView?.text = getString(R.string.select_entity, title)
    }

    private fun setUpNoSearchResultView(isEmpty: Boolean) {
        // Deferred until STARTED, because the adapter can report emptiness while the sheet is
        // still being set up.
        lifecycleScope.launchWhenStarted {
            if (isEmpty) {
                binding?.noResultLayout?.noResultText?.text = getString(R.string.no_entity_found_text, title)
            }
            binding?.noResultLayout?.root?.run { setVisible(isEmpty) }
        }
    }
}
