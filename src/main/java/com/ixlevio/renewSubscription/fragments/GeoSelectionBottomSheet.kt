/*
 * Shows a searchable, paged list in a bottom sheet for picking one geographic entity, with the
 * kind of entity set by the fragment's tag. onViewCreated connects LiveData from a fragment-scoped
 * view model to the loader, paging progress, empty-result and list views. It also copies earlier
 * choices from a view model shared across the billing-profile navigation graph, then starts the
 * first refresh. Typed search text is debounced into view model refreshes, and a selection signal
 * pushes the choice to the shared view model and closes the sheet.
 */
package com.ixlevio.renewSubscription.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.renewsubscription.GeoSelectionAdapter
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import com.ixlevio.common.controller.SearchController
import databinding.GeoSelectionBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.KeyboardUtils
import utils.ViewUtils
import app.billing.email.GeoSelectionBottomSheetViewModel
import app.billing.email.LocationSelectionViewModel
import app.cache.ExpirableData

class GeoSelectionBottomSheet : BaseBottomSheetFragment() {

    private val viewModel: GeoSelectionBottomSheetViewModel by viewModels()
    private var binding: GeoSelectionBinding? = null
    /**
     * Scoped to the navigation graph rather than this fragment, so values written here outlive the
     * sheet and can be read by other destinations in that graph.
     */
    private val sharedViewModel: LocationSelectionViewModel by navGraphViewModels(
        R.id.nav_graph_add_billing_profile
    )

    /**
     * Holds the pending debounced search so a newer keystroke or a dismissal can cancel it; at
     * most one is kept.
     */
    private var searchJob: Job? = null

    companion object {
        fun newInstance() = GeoSelectionBottomSheet()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Set to null in onDestroyView; every later access goes through ?. so callbacks that
        // arrive after the view is gone do nothing.
        binding = GeoSelectionBinding.inflate(layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clears the selection and tag so the next showing starts fresh, and cancels the search so a
     * delayed refresh cannot run after the sheet is closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.clearSelection()
        viewModel.tag = null
        searchJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        observeSelectionChange()
        observeProgress()
        // Runs before setupRecyclerView because the adapter's preselected model and viewModel.tag
        // are read from the values copied here.
        restoreSelection()
        observeLoader()
        observeEmptyResult()
        observeSearchEmpty()
        setupRecyclerView()
        setupSearch()
        // Called last so every observer is already registered when the first results and loading
        // states are emitted.
        viewModel.refresh()
    }


    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(binding?.root?.context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager

        binding?.recyclerView?.adapter = viewModel.adapter.apply {
            if (this is GeoSelectionAdapter)
                this.selectedModel = (
                    when (viewModel.tag) {
                        "SELECT_COUNTRY_TAG" -> viewModel.selectedState
                        "SELECT_STATE_TAG" -> viewModel.selectedCity
                        else -> viewModel.selectedRegion
                    }

                )

        }

        binding?.recyclerView?.addOnScrollListener(viewModel.createScrollListener(layoutManager))
    }

    private fun setupSearch() {
        binding?.searchView?.let { KeyboardUtils.showKeyboard(it, requireContext()) }

        // Null queries are ignored; each non-null one cancels the previous job, so quick typing
        // such as "a" then "b" within 500 ms yields a single refresh.
        val searchController = SearchController<ExpirableData> {
            it?.let {
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    // Debounce typing before querying
                    delay(500)

                    viewModel.parentId = it

                    // The refresh only runs if the search field still has focus once the delay
                    // ends.
                    if (binding?.searchView?.hasFocus() == true)
                        viewModel.refresh()
                }
            }

        }
        searchController.bindSearchView(binding?.searchView)
        searchController.clearSearch()
        // Tied to the view lifecycle rather than the fragment, so the controller follows the
        // view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(searchController)
    }

    // Each observer below subscribes only if the LiveData has no observer yet
    private fun observeLoader(){
        val owner = viewLifecycleOwner
        val refreshLive = viewModel.refreshLive
        if (!refreshLive.hasObservers()) {
            // The loader and the list are set to opposite visibility, so only one of them shows at
            // a time.
            refreshLive.observe(owner) { isLoading ->
                binding?.categoryLoaderLl?.let { ViewUtils.setVisible(it, isLoading) }
                binding?.recyclerView?.let { ViewUtils.setVisible(it, !isLoading) }
            }
        }
    }

    private fun observeSelectionChange() {
        val owner = viewLifecycleOwner
        val selectionChanged = viewModel.selectionChanged
        if (!selectionChanged.hasObservers()) {
            selectionChanged.observe(owner) {

                when (tag) {
                    "SELECT_CITY_TAG" -> sharedViewModel.selectCity(viewModel.selectedCountry)
                    "SELECT_STATE_TAG" -> sharedViewModel.selectState(viewModel.selectedCountry)
                    "SELECT_COUNTRY_TAG" -> sharedViewModel.selectCountry(viewModel.selectedCountry)
                }
                // Closing here triggers onDismiss, which resets the fragment-scoped state after
                // the shared view model has received the choice.
                dismiss()
            }
        }
    }

    private fun observeProgress() {
        val owner = viewLifecycleOwner
        val pagingLive = viewModel.pagingLive
        if (!pagingLive.hasObservers()) {
            pagingLive.observe(owner) { isPaging ->
                binding?.progressBar?.let {
                    ViewUtils.setVisible(it, isPaging)
                }
            }
        }
    }

    private fun observeEmptyResult() {
        val owner = viewLifecycleOwner
        val loading = viewModel.loading
        if (!loading.hasObservers()) {
            loading.observe(owner) {
                // Both loading and emptyLive call the same visibility update, so whichever emits
                // last decides whether the no-result layout shows.
                updateNoResultVisibility(it)
            }
        }
    }

    private fun observeSearchEmpty() {
        val owner = viewLifecycleOwner
        val emptyLive = viewModel.emptyLive
        if (!emptyLive.hasObservers()) {
            emptyLive.observe(owner) {
                updateNoResultVisibility(it)
            }
        }
    }

    private fun restoreSelection(){
        viewModel.tag = tag
        viewModel.selectedState = sharedViewModel.countryOptions.value
        viewModel.selectedCity = sharedViewModel.stateOptions.value
        viewModel.selectedRegion = sharedViewModel.cityOptions.value
    }

    private fun setTitle() {
        binding?.title?.text = getString(R.string.select_entity, getEntityName())
    }

    private fun updateNoResultVisibility(visible: Boolean) {
        binding?.noResultLayout?.let {
            if (visible) {
                // The message is only rebuilt when the layout is about to show; hiding it keeps
                // the old text.
                it.noResultText.text = getString(R.string.no_entity_found_text, getEntityName())
            }
            ViewUtils.setVisible(it.root, visible)
            // The loader is hidden on every update, whether the no-result layout is shown or
            // hidden.
            binding?.categoryLoaderLl?.let { loader -> ViewUtils.hide(loader) }
        }
        binding?.recyclerView?.let {
            ViewUtils.setVisible(it, !visible)
        }
    }

    private fun getEntityName(): String {
        // Any tag not listed, including null, falls back to the city label.
        val strId = when (tag) {
            "SELECT_COUNTRY_TAG" -> R.string.country
            "SELECT_STATE_TAG" -> R.string.state
            "SELECT_CITY_TAG" -> R.string.city
            else -> R.string.city
        }
        return getString(strId)
    }

    override fun getTheme(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
